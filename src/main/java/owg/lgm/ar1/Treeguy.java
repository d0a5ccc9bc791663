/*
 * Visible decoration whose sprite animates at half speed, advancing one frame every two ticks, as
 * set when it is created.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Treeguy extends Entity {
	public Treeguy(double x, double y) {
		super(x, y, 0, false, true, false, "treesfrien", null);
	}

	protected Treeguy(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.image_speed = 1 / 2f;
	}
}
