/*
 * Moves right at a fixed 8 pixels per step and destroys itself once it is outside the room.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;

public class Ligthings extends Entity {

	@Override
	public void createEvent() {
		hspeed = 8d;
	}

	@Override
	public void outsideRoom() {
		// This is the only place this class ends its own life.
		destroy();
	}

	public Ligthings(final double x, final double y) {
		super(x, y, 0, false, true, false, "sprite180", null);
	}
	protected Ligthings(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
