/*
 * Decorative entity that shows the "ontopper" sprite at depth 0 and animates it at half speed,
 * with no other behaviour.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Ondatophus extends Entity {

	public Ondatophus(double x, double y) {
		super(x, y, 0, false, true, false, "ontopper", null);
	}

	protected Ondatophus(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		image_speed = 0.5;
	}

}
