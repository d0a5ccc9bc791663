/*
 * Drifting particle that starts on a random frame with random speeds, speeds up leftward and
 * downward every step, and destroys itself once it is left of the current view.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.room.Room;

public class Fallnothings extends Entity {
	@Override
	public void createEvent() {
		image_single(GMLib.random(image_number()));
		vspeed = GMLib.random(4d);
		// Negated, so the particle always starts out moving left.
		hspeed = -GMLib.random(14d);
	}

	@Override
	public void step() {
		hspeed -= 0.2;
		vspeed += 0.05;
		
		final Room.ViewData view = Room.CURRENT.views[Room.CURRENT.getViewIndex()];
		if (x < view.xview) destroy();
	}

	public Fallnothings(final double x, final double y) {
		super(x, y, 99, false, true, false, "sprite259", null);
	}
	protected Fallnothings(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
