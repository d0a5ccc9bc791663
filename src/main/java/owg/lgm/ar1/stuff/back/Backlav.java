/*
 * Static background entity drawn with "lavamoog" at depth 10, behind entities of lower depth, with
 * no behaviour of its own.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;

public class Backlav extends Entity {

	public Backlav(double x, double y) {
		super(x, y, 10, false, true, false, "lavamoog", null);
	}

	protected Backlav(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
