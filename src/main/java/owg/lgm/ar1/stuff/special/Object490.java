/*
 * Draws the first frame of its own sprite and puts kardpiecs on top at the same spot, but only
 * while the global opennewye3 is positive.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object490 extends Entity {
	
	final Sprite kardpiecs = Sprite.get("kardpiecs");
	@Override
	public void render() {
		GMLib.draw_sprite(sprite, 0d, x, y);
		// Read on every render, so the overlay follows the flag with no state kept here.
		if (AR1Globals.global.opennewye3 > 0)
			GMLib.draw_sprite(kardpiecs, 0d, x, y);
	}
	
	public Object490(final double x, final double y) {
		super(x, y, 0, false, true, false, "kardbig", null);
	}
	protected Object490(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
