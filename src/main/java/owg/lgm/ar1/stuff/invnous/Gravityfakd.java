/*
 * Pushes the Animal leftward each step and keeps spawning Fallnothings just right of the current
 * view. It removes itself on creation when global abzolniu is positive. The push is stronger when
 * there is open space far to the Animal's right and when the Animal is airborne. roomEnd stops the
 * windarg sound.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.special.Fallnothings;
import owg.lgm.room.Room;

public class Gravityfakd extends Entity {

	public Gravityfakd(double x, double y) {
		super(x, y, 10, false, false, false, null, null);
	}
	
	protected Gravityfakd(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		if (AR1Globals.global.abzolniu > 0) {
			destroy();
		}
	}

	@Override
	public void step() {

		friction = 0.3;
		final Animal an = GMLib.instance(Animal.class);
		// Push applies only when the spot 128 pixels right of the Animal is free; with 256 also
		// free the speed loss per step is 0.15 grounded or 0.3 airborne, otherwise 0.1 or 0.2.
		if (an != null && an.place_free(an.x + 128, an.y)) {
			if (an.place_free(an.x + 256, an.y)) {
				an.friction = 0.2;
				// A blocked spot one pixel below the Animal's next vertical position counts as
				// standing, which halves the push.
				if (!an.place_free(an.x, an.y + an.vspeed + 1)) {
					an.hspeed -= 0.15;
				} else {
					an.hspeed -= 0.3;
				}
			} else {
				an.friction = 0.2;
				if (!an.place_free(an.x, an.y + an.vspeed + 1)) {
					an.hspeed -= 0.1;
				} else {
					an.hspeed -= 0.2;
				}
			}
		}
		// View data is read each step, so spawn positions follow the camera.
		Room.ViewData vw = Room.CURRENT.views[Room.CURRENT.getViewIndex()];
		// When the roll is 0 (about one step in nine), a Fallnothings appears 672 to 800 pixels
		// right of the view's left edge, at a random height within the port.
		if (GMLib.floor(GMLib.random(9)) == 0) {

			GMLib.instance_create(vw.xview +  672 + GMLib.random(128),
					vw.yview +   GMLib.random(Room.PORT_HEIGHT),
					Fallnothings.class);
		}
		// A second roll, about one in five, spreads spawns from 320 above the view top to 960
		// below it.
		if (GMLib.floor(GMLib.random(5)) == 0) {

			GMLib.instance_create(vw.xview +  672 + GMLib.random(128),
					vw.yview - 320 + GMLib.random(1280),
					Fallnothings.class);
		}
	}

	
	@Override
	public void roomEnd() {
		GMLib.sound_stop("windarg");
	}

}
