/*
 * A visible, non-solid decoration drawn with the bedthing sprite at depth -1, with no behaviour
 * beyond Entity's.
 */
package owg.lgm.ar1.stuff.mobelho;

import owg.lgm.Entity;

public class Bedting extends Entity {

	public Bedting(double x, double y) {
		super(x, y, -1, false, true, false, "bedthing", null);
	}

	protected Bedting(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

}
