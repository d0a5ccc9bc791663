/*
 * Visible, non-solid decorative tree at depth 5 drawn with the oldtree sprite; it has no behaviour
 * of its own.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Bigtree extends Entity {
	public Bigtree(double x, double y) {
		super(x, y, 5, false, true, false, "oldtree", null);
	}
	protected Bigtree(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);

	}
}
