/*
 * Invisible controller that plays a fade and full heal once its field a is set to 1. On each step
 * it creates a Tbalckout at the view origin offset down by fadeY, then moves that offset up by 4.
 * When the offset passes -128, it starts a dialog that refills life, sets the Animal's sprite from
 * cha, removes every Tbalckout and then removes the controller.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.back.Tbalckout;
import owg.lgm.room.Room;

public class Sleewhgrl extends Entity {

	// Set to 1 to start the fade-out sequence
	public int a;
	/**
	 * Vertical offset below the view top where the next blackout is placed; it starts at 720 and
	 * drops by 4 each active step.
	 */
	int fadeY;

	public Sleewhgrl(double x, double y) {
		super(x, y, 0, false, false, false, "ev_", null);
	}

	protected Sleewhgrl(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		fadeY = 720;
		a = 0;
		image_speed = 0.5;
	}

	@Override
	public void step() {
		if (a == 1) {
			// Stored in a final local so the anonymous dialog below can change this Animal's
			// sprite.
			final Animal animal = GMLib.instance(Animal.class);
			final Room.ViewData viewData = GMLib.view();
			GMLib.instance_create(viewData.xview, viewData.yview + fadeY, Tbalckout.class);
			fadeY -= 4;
			// After n active steps fadeY is 720 - 4n, so the test first passes at n = 213, when
			// fadeY is -132.
			if (fadeY < -128) {
				new AR1Dialog() {
					@Override
					public void dialog() throws ConverseException, SleepException {
						show_message("Full health restored!");
						AR1Globals.global.life = AR1Globals.global.maxlife;
						// cha 0 picks "yliel", cha 1 picks "kliel", and any other value falls
						// through to "fliel".
						if (AR1Globals.global.cha == 0) {
							animal.sprite = Sprite.get("yliel");
						} else if (AR1Globals.global.cha == 1) {
							animal.sprite = Sprite.get("kliel");
						} else {
							animal.sprite = Sprite.get("fliel");
						}
						animal.image_xscale = 1;
						animal.image_yscale = 1;
						GMLib.instance_destroy_all(Tbalckout.class);
						// Removing the controller stops its step from spawning further blackouts.
						Sleewhgrl.this.destroy();
					}
				}.start();
			}
		}
	}

}
