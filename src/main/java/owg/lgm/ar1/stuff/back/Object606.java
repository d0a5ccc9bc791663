/*
 * Entity drawn with "sprite365" whose presence depends on the global abzolniu.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object606 extends Entity {


	public Object606(double x, double y) {
		super(x, y, 0, false, true, false, "sprite365", null);
	}

	protected Object606(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// Kept only when abzolniu is positive; a value of 0 or less removes it at creation.
		if (AR1Globals.global.abzolniu <= 0)
			destroy();
	}

}
