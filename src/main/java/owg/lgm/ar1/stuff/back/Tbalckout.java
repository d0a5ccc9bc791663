package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;

public class Tbalckout extends Entity {


	public Tbalckout(double x, double y) {
		// Depth -5000000 draws it over everything else. Sleewhgrl and Innkeper spawn these and
		// destroy them all.
		super(x, y, -5000000, false, true, false, "black640", null);
	}

	protected Tbalckout(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
