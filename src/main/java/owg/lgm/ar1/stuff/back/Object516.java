/*
 * One-shot entity that plays the "crash" sound when created. After 30 alarm ticks it removes
 * itself and opens a dialog saying a robot part was obtained.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;

public class Object516 extends Entity {

	public Object516(double x, double y) {
		super(x, y, 0, false, true, false, "onlybor", null);
	}

	protected Object516(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		GMLib.sound_play("crash");
		alarm[0] = 30;
	}

	@Override
	public void alarmTriggered(int numb) {
		switch (numb) {
		case 0:
			// The dialog is its own object, so it is still started after this entity has been
			// destroyed.
			destroy();
			new AR1Dialog() {
				@Override
				public void dialog() throws ConverseException, SleepException {
					show_message("You have: Robotpart.");
				}
			}.start();
			break;
		default:
			// Alarms other than 0 go to the base Entity handling.
			super.alarmTriggered(numb);
		}
	}

}
