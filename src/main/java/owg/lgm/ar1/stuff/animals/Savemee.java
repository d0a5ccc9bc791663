/*
 * Entity drawn with "sprite237" that removes itself as soon as it is created.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Savemee extends Entity {

	public Savemee(double x, double y) {
		super(x, y, 0, false, true, false, "sprite237", null);
	}

	protected Savemee(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		image_speed = 0.5;
		// Only while savedud is 0 or less does the entity stay; any positive value removes it.
		if (AR1Globals.global.savedud > 0) {
			destroy();
		}
	}

}
