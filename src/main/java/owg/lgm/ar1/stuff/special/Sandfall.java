/*
 * One-shot effect: plays the sandfall sound, runs its animation at 0.66 frames per step and
 * destroys itself when the animation ends.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Sandfall extends Entity {

	@Override
	public void createEvent() {
		GMLib.sound_play("sandfall");
		image_speed = 0.66d;
	}

	@Override
	public void animationEnd() {
		destroy();
	}

	public Sandfall(final double x, final double y) {
		super(x, y, 1, false, true, false, "desfaller", null);
	}
	protected Sandfall(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
