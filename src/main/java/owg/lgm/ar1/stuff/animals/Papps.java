/*
 * Decorative entity that shows the "fatta" sprite at depth 0 and animates it at half speed, with
 * no other behaviour.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Papps extends Entity {

	public Papps(double x, double y) {
		super(x, y, 0, false, true, false, "fatta", null);
	}

	protected Papps(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		image_speed = 0.5;
	}

}
