/*
 * Holds the behingbig sprite still at depth 4 until other code sets image_speed, then plays it
 * once and stops near the last frame.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;

public class Behbigh3 extends Entity {

	public Behbigh3(double x, double y) {
		super(x, y, 4, false, true, false, "behingbig", null);
	}

	protected Behbigh3(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

	@Override
	public void createEvent() {
		image_speed = 0.0;

	}

	@Override
	public void step() {

		// Halts once the index passes the second-to-last frame; with 8 frames that is the first
		// index above 6.
		if (image_index > image_number() - 2) {
			image_speed = 0.0;
		}
	}

}
