/*
 * Valuable item that, on create, shows a randomly chosen frame of its sprite, so repeated
 * instances can differ; it adds no other behaviour.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Valuer15 extends Entity {
	public Valuer15(double x, double y) {
		super(x, y, 0, false, true, false, "greatcalur", null);
	}

	protected Valuer15(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.image_single(GMLib.random(this.image_number()));
	}
}
