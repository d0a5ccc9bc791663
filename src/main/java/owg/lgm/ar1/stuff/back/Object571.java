/*
 * Static entity drawn at depth 4 with the "sprite195" sprite, with no behaviour beyond the Entity
 * defaults.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;

public class Object571 extends Entity {

	public Object571(double x, double y) {
		super(x, y, 4, false, true, false, "sprite195", null);
	}

	protected Object571(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
