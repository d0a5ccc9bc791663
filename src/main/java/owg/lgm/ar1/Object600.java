/*
 * Decoration drawn at depth 1 with image_speed set to 0 on create, so its sprite stays on one
 * frame instead of animating.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Object600 extends Entity {
	public Object600(double x, double y) {
		super(x, y, 1, false, true, false, "dasclodoor", null);
	}

	protected Object600(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.image_speed = 0;
	}
}
