/*
 * Visible, non-solid scenery entity using the symbair sprite at depth 1; the protected constructor
 * lets subclasses pass other settings.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Arirsymb extends Entity {
	public Arirsymb(double x, double y) {
		super(x, y, 1, false, true, false, "symbair", null);
	}
	protected Arirsymb(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);

	}
}
