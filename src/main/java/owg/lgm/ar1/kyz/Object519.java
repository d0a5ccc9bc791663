/*
 * Timed entity with the destroydkyx sprite that behaves like Object515: it moves at ±1 toward the
 * Animal's side, destroys itself when alarm 0 fires after 60, then plays monny, resets
 * Animal.still, disposes and announces the Bowed key.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;

public class Object519 extends Entity {
	
	public Object519 (double x, double y) {
		super(x, y, 0, false, true, false, "destroydkyx", null);
		
	}

	protected Object519(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		Animal animal = GMLib.instance(Animal.class);
		if (animal != null) {
			// With the Animal at x = 80 and this at 120 the test fails, so hspeed is -1; equal
			// positions also give -1.
			if (animal.x > this.x) {
				this.hspeed = 1;
			} else {
				this.hspeed = -1;
			}
		}
		// Set after the speed here, whereas Object515 sets it first; neither step reads the
		// other's value.
		this.alarm[0] = 60;
	}
	
	@Override
	public void alarmTriggered (int alarmIndex) {
		switch (alarmIndex) {
		case 0:
			this.destroy();
			break;
		default:
			// Only index 0 is handled here; every other index uses Entity's default behaviour.
			super.alarmTriggered(alarmIndex);
		}
	}
	
	@Override
	public void destroyEvent () {
		GMLib.sound_play("monny");
		Animal animal = GMLib.instance(Animal.class);
		if (animal != null) {
			// When no Animal exists, the reset is skipped, but the sound, dispose and dialog still
			// run.
			animal.still = 0;
		}
		
		this.dispose();
		
		new AR1Dialog() {
			@Override
			public void dialog() throws AR1Dialog.ConverseException {
				show_message("You now have: Bowed key");
			}
		}.start();
	}
}
