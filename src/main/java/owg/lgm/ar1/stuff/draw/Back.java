package owg.lgm.ar1.stuff.draw;

import owg.lgm.Entity;

/**
 * Registered as "back"; nothing else refers to it.
 * <p>
 * Visible, non-solid, non-persistent, at depth 10 (behind the play layer, as Backgren) with no
 * sprite; with nothing to draw it shows nothing.
 */
public class Back extends Entity {

	public Back(double x, double y) {
		super(x, y, 10, false, true, false, null, null);
	}

	protected Back(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
