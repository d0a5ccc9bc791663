package owg.lgm.ar1.stuff.buton;

import owg.lgm.Entity;

/**
 * Registered as "butondestb3"; nothing else refers to it.
 * <p>
 * Invisible, non-solid, non-persistent trigger at depth 0 with sprite "ev_", the collision box
 * every invisible trigger in the game uses; it adds no behavior to Entity.
 */
public class Butondestb3 extends Entity {

	public Butondestb3(double x, double y) {
		super(x, y, 0, false, false, false, "ev_", null);
	}

	protected Butondestb3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
