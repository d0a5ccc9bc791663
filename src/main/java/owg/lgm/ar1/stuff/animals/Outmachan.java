package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

/**
 * Entity drawn with "civ49" that exists only while the global reactdeadevil is in a set range.
 */
public class Outmachan extends Entity {

	public Outmachan(double x, double y) {
		super(x, y, 0, false, true, false, "civ49", null);
	}

	protected Outmachan(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		image_speed = 0.5;
		// Destroys itself unless reactdeadevil is 1 or 2; a value of 0 or 3 removes it at
		// creation.
		if (AR1Globals.global.reactdeadevil < 1 || AR1Globals.global.reactdeadevil > 2)
			destroy();
	}

}
