/*
 * Static entity drawn at depth 4 with the "blukyyezz" sprite, with no behaviour beyond the Entity
 * defaults.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;

public class Object570 extends Entity {

	public Object570(double x, double y) {
		super(x, y, 4, false, true, false, "blukyyezz", null);
	}

	protected Object570(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
