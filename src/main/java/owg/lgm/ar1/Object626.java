/*
 * Visible, non-solid scenery at depth 1 showing sprite372; it adds no behaviour beyond what Entity
 * provides.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Object626 extends Entity {
	public Object626(double x, double y) {
		super(x, y, 1, false, true, false, "sprite372", null);
	}

	protected Object626(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
