/*
 * Scenery entity with no events of its own that only displays the davizer sprite at depth 0,
 * visible and not solid.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Maspeakw2 extends Entity{
	public Maspeakw2(double x, double y) {
		super(x, y, 0, false, true, false, "davizer", null);
	}

	protected Maspeakw2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

}
