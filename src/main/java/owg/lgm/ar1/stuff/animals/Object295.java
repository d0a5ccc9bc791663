/*
 * Decorative entity drawn with the civ5 sprite at depth 0, visible and not solid, animating at
 * half speed from creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Object295 extends Entity{
	public Object295(double x, double y) {
		super(x, y, 0, false, true, false, "civ5", null);
	}

	protected Object295(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){

		image_speed=(0.5f);
	}



}
