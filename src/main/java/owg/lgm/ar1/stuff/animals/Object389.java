/*
 * Decorative entity drawn with the civ49 sprite at depth 0, visible and not solid, animating at
 * half speed from creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Object389 extends Entity{
	public Object389(double x, double y) {
		super(x, y, 0, false, true, false, "civ49", null);
	}

	protected Object389(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		image_speed=(0.5f);
	}

}
