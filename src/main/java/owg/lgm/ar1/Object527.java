/*
 * Timed exit entity: 90 alarm ticks after creation it sets uxyz to -1 and gsgfhfs to 1, plays a
 * sound, and starts a dialog that switches to the town room.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object527 extends Entity {
	public Object527(double x, double y) {
		super(x, y, 0, false, true, false, "evilcrushf", null);
	}

	protected Object527(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.alarm[0] = 90;
	}

	public void alarmTriggered(int index) {
		switch (index) {
		case 0:
			AR1Globals.global.uxyz = -1;
			GMLib.sound_play("tele");
			AR1Globals.global.gsgfhfs = 1;
			new AR1Dialog() {
				public void dialog() throws ConverseException {
					// The half-second pause runs inside the dialog, after the alarm has already
					// started the sound and set both globals.
					this.sleep(500);
					GMLib.transition_kind(0);
					GMLib.room_goto("town");
				}
			}.start();
			break;
		default:
			super.alarmTriggered(index);
			break;
		}
	}
}
