/*
 * A one-shot bubble that picks one of three sprites at random, animates at half speed and destroys
 * itself when its animation ends.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;

public class Boilingbobbl extends Entity {

	public Boilingbobbl(double x, double y) {
		super(x, y, 4, false, true, false, "grytbobl1", null);
	}

	protected Boilingbobbl(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

	@Override
	public void createEvent() {
		// Variant 1 or 2 swaps the sprite; any other result keeps grytbobl1 from the constructor.
		int variant = GMLib.ceil(GMLib.random(3));
		if (variant == 1) {
			sprite = Sprite.get("gfrytblob2");
			image_xscale = 1.0;
			image_yscale = 1.0;
		}
		if (variant == 2) {
			sprite = Sprite.get("gfrytblob3");
			image_xscale = 1.0;
			image_yscale = 1.0;
		}
		// At 0.5 each frame lasts two steps before moving on.
		image_speed = 0.5;
	}

	
	@Override
	public void animationEnd() {
		destroy();
	}

}
