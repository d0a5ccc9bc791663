/*
 * Solid block whose displayed frame is taken from the global style two ticks after creation,
 * through alarm 0, rather than in the create event itself; other alarms fall through to Entity.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Top extends Entity {
	public Top(double x, double y) {
		super(x, y, 0, false, true, true, "toppergrun", null);
	}

	protected Top(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.alarm[0] = 2;
	}

	public void alarmTriggered(int index) {
		switch (index) {
		case 0:
			this.image_single(AR1Globals.global.style);
			break;
		default:
			super.alarmTriggered(index);
			break;
		}
	}
}
