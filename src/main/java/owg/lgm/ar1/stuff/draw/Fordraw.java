package owg.lgm.ar1.stuff.draw;

import owg.lgm.Entity;

/**
 * Registered as "fordraw"; nothing else refers to it.
 * <p>
 * Visible, non-solid, non-persistent, at depth 0 with no sprite, like the other objects that only
 * draw (Allitems, Deaddy); with nothing to draw it shows nothing.
 */
public class Fordraw extends Entity {

	public Fordraw(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Fordraw(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
