package owg.lgm.ar1;

import owg.lgm.Entity;

/**
 * Visible, non-solid entity at depth 1 that overrides no events.
 */
public class Wattsymb extends Entity {
	public Wattsymb(double x, double y) {
		super(x, y, 1, false, true, false, "symbwater", null);
	}

	protected Wattsymb(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
