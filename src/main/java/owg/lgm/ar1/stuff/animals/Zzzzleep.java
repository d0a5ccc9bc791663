/*
 * Decorative entity that shows the "sleeper" sprite and animates it slowly at 0.15, with no other
 * behaviour.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Zzzzleep extends Entity {

	public Zzzzleep(double x, double y) {
		super(x, y, 0, false, true, false, "sleeper", null);
	}

	protected Zzzzleep(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		image_speed = 0.15;
	}

}
