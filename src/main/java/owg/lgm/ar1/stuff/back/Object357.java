/*
 * Entity drawn with "smashd" that exists only when batters is at least 2. When robopartsouv is
 * above 1 it swaps to the "smashdno" sprite at normal scale instead.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object357 extends Entity {


	public Object357(double x, double y) {
		super(x, y, 0, false, true, false, "smashd", null);
	}

	protected Object357(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// destroy() does not return, so the sprite choice below still runs for a removed instance.
		if (AR1Globals.global.batters < 2)
			destroy();
		image_speed = 0.5;
		if (AR1Globals.global.robopartsouv > 1) {
			sprite = Sprite.get("smashdno");
			image_xscale = 1;
			image_yscale = 1;
		}
	}

}
