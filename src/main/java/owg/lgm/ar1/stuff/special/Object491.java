/*
 * Draws the first frame of its own sprite and puts rotpiecs on top at the same spot, but only
 * while the global opennewye4 is positive.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object491 extends Entity {
	
	final Sprite rotpiecs = Sprite.get("rotpiecs");
	@Override
	public void render() {
		GMLib.draw_sprite(sprite, 0d, x, y);
		// Read on every render, so the overlay follows the flag with no state kept here.
		if (AR1Globals.global.opennewye4 > 0)
			GMLib.draw_sprite(rotpiecs, 0d, x, y);
	}
	
	public Object491(final double x, final double y) {
		super(x, y, 0, false, true, false, "rotbigky", null);
	}
	protected Object491(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
