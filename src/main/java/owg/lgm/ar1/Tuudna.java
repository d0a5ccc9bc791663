/*
 * Invisible, non-solid entity using sprite ev_ at depth 0; it defines no events of its own.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Tuudna extends Entity {
	public Tuudna(double x, double y) {
		super(x, y, 0, false, false, false, "ev_", null);
	}

	protected Tuudna(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
