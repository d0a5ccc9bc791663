/*
 * Visible entity that shows sprite185 and has no behaviour of its own beyond what Entity provides.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;

public class Upsidd extends Entity {

	public Upsidd(double x, double y) {
		super(x, y, 0, false, true, false, "sprite185", null);
	}

	protected Upsidd(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
