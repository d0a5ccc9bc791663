/*
 * An explosion effect that plays bang2 on creation, runs its boom2 animation at 0.8 speed, holds a
 * damage of 12, and destroys itself when the animation ends.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Dangexp extends Entity {

	public Dangexp(double x, double y) {
		super(x, y, 0, false, true, false, "boom2", null);
	}
	protected Dangexp(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	
	public int damage;

	@Override
	public void createEvent() {
		GMLib.sound_play("bang2");
		image_speed = 0.8;

		damage = 12;

	}

	
	@Override
	public void animationEnd() {
		destroy();
	}

}
