/*
 * Walking entity that removes itself at creation unless the global abzolniu is positive, and
 * otherwise moves right at 2 pixels per step. On overlapping a Tuudna it reverses direction and
 * shows a sprite matching the new heading. alarm[0] acts as a short cooldown so that one contact
 * does not flip it back and forth.
 */
package owg.lgm.ar1.stuff.animals;

import java.util.Iterator;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;

public class Objwakot extends Entity implements Collider {

	public Objwakot(double x, double y) {
		super(x, y, 0, false, true, false, "hegehog", null);
	}

	protected Objwakot(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		image_speed = 0.5;
		if (AR1Globals.global.abzolniu <= 0)
			destroy();
		hspeed = 2;
		image_speed = 0.4;
	}

	@Override
	public void handleCollisions() {
		for (Tuudna tuudna : getCollisions(Tuudna.class)) {
			// alarm[0] is set back to 4 on every overlap, so it only reverses once the cooldown
			// has run out; contact that continues keeps renewing it instead of flipping again.
			if (alarm[0] <= 0) {
				hspeed = -hspeed;
			}
			// Picks the sprite for the heading after any reversal and resets the scale to 1 so the
			// new sprite is not stretched.
			if (hspeed > 0) {
				sprite = Sprite.get("hegehog");
				image_xscale = 1;
				image_yscale = 1;
			} else {
				sprite = Sprite.get("sprite374");
				image_xscale = 1;
				image_yscale = 1;
			}
			alarm[0] = 4;
			// Stop handling collisions once this entity is gone
			if (isDisposed())
				return;
		}
		super.handleCollisions();
	}

}
