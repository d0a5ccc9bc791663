/*
 * Places a left-diagonal block. On creation it spawns a Misksolid at its own position carrying the
 * same sprite, and two steps later it sets its image from global.style through alarm 0.
 */
package owg.lgm.ar1;

import static owg.lgm.GMLib.*;
import static owg.lgm.ar1.accessories.AR1Globals.global;

import owg.lgm.Entity;
import owg.lgm.ar1.fakedollidd.Misksolid;

public class Diagl extends Entity {

	public Diagl(double x, double y) {
		super(x, y, 0, false, true, false, "diaggele", null);
	}

	protected Diagl(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {

		Entity misksolid = instance_create(x, y, Misksolid.class);

		// The Misksolid shares this block's sprite reference, matching its shape.
		misksolid.sprite = sprite;

		alarm[0] = 2;
	}

	@Override
	public void alarmTriggered(int number) {
		switch (number) {
		case 0:

			image_single(global.style);

			break;
		default:
			// Other alarm numbers go to Entity's default handling.
			super.alarmTriggered(number);
			break;
		}
	}
}
