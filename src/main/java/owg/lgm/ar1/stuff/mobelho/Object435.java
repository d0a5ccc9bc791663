/*
 * A visible, non-solid decoration drawn with the mobel sprite at depth 2, with no behaviour beyond
 * Entity's.
 */
package owg.lgm.ar1.stuff.mobelho;

import owg.lgm.Entity;

public class Object435 extends Entity {

	public Object435(double x, double y) {
		super(x, y, 2, false, true, false, "mobel", null);
	}

	protected Object435(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
