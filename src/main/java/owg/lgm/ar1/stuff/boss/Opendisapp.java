/*
 * One-shot visual that plays the doorbussz sprite animation and removes itself when the animation
 * ends.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;

public class Opendisapp extends Entity {

	public Opendisapp(double x, double y) {
		super(x, y, 0, false, true, false, "doorbussz", null);
	}

	protected Opendisapp(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void animationEnd() {
		destroy();
	}
}
