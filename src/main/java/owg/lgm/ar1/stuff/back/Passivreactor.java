/*
 * Static entity drawn with the "powereactor" sprite at depth 7, with no behaviour beyond the
 * Entity defaults.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;

public class Passivreactor extends Entity {

	public Passivreactor(double x, double y) {
		super(x, y, 7, false, true, false, "powereactor", null);
	}

	protected Passivreactor(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
