/*
 * Decorative entity drawn with the civ50 sprite at depth 0, visible and not solid, animating at
 * half speed from creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Object497 extends Entity{
	public Object497(double x, double y) {
		super(x, y, 0, false, true, false, "civ50", null);
	}

	protected Object497(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		image_speed=(0.5f);

	}

}
