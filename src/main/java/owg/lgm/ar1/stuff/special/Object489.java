/*
 * Static decoration: draws the first frame of its own sprite, then the wrappiecs overlay at the
 * same position, with no per-step behaviour.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;

public class Object489 extends Entity {
	
	final Sprite wrappiecs = Sprite.get("wrappiecs");
	@Override
	public void render() {
		GMLib.draw_sprite(sprite, 0d, x, y);
		// Drawn second so the overlay sits on top.
		GMLib.draw_sprite(wrappiecs, 0d, x, y);
	}
	
	public Object489(final double x, final double y) {
		super(x, y, 0, false, true, false, "wrapshad", null);
	}
	protected Object489(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
