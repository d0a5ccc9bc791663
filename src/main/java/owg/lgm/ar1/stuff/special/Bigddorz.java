/*
 * Runs a timed gate-opening sequence when abzolniu is 0 and both opennewye3 and opennewye4 are
 * positive. The door rises, then the Behbigh1, Behbigh2 and Behbigh3 panels start animating one
 * after another, and finally a message is shown. Each alarm case arms the next, so the stages fire
 * in order 0 to 4.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;

public class Bigddorz extends Entity {

	public Bigddorz(double x, double y) {
		super(x, y, 1, false, true, false, "thebigdoor", null);
	}

	protected Bigddorz(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	/**
	 * Stays false until the final dialog body has shown its message.
	 */
	public boolean oogh;

	@Override
	public void createEvent() {
		if (AR1Globals.global.abzolniu == 0 && AR1Globals.global.opennewye4 > 0
				&& AR1Globals.global.opennewye3 > 0) {

			// First stage fires after 60 ticks; the whole chain takes 60+60+60+60+90 = 330 ticks.
			alarm[0] = 60;
		}


		oogh = false;

	}

	@Override
	public void alarmTriggered(int alarmId) {
		switch (alarmId) {
		case 0:
			GMLib.sound_play("tearerevl");
			// The door starts moving upward at 3 per tick.
			vspeed = -3;
			alarm[1] = 60;
			break;
		case 1:
			GMLib.sound_play("door");
			// Needs a Behbigh1 in the room; an image_speed of 0.5 lets its own step play the
			// sprite to its end.
			GMLib.instance(Behbigh1.class).image_speed = 0.5;

			alarm[2] = 60;
			break;
		case 2:
			GMLib.sound_play("door");
			GMLib.instance(Behbigh2.class).image_speed = 0.5;

			alarm[3] = 60;
			break;
		case 3:
			GMLib.sound_play("door");
			GMLib.instance(Behbigh3.class).image_speed = 0.5;
			
			alarm[4] = 90;
			break;
		case 4:
			// The dialog is started here, and oogh is set only after the show_message call in its
			// body.
			new AR1Dialog() { @Override public void dialog() throws ConverseException {
				show_message(
						"The gate has opened. In it you will find what you need to complete your mission.");

					Bigddorz.this.oogh = true;
				} }.start();
			break;
		default:
			super.alarmTriggered(alarmId);
		}
	}

}
