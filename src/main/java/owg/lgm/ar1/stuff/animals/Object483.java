/*
 * Decorative entity drawn with medclon2, visible and not solid, placed at depth -2 rather than 0,
 * and animating at half speed.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Object483 extends Entity{
	public Object483(double x, double y) {
		super(x, y, -2, false, true, false, "medclon2", null);
	}

	protected Object483(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		image_speed=(0.5f);
	}

}
