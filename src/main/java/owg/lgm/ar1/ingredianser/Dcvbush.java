package owg.lgm.ar1.ingredianser;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

/**
 * Scenery entity drawn at depth 1, with no collision handling.
 */
public class Dcvbush extends Entity {

	/**
	 * Creates a new Entity-Object, which is visible, but not solid.
	 * 
	 * @param x
	 *            the x-coordinate
	 * @param y
	 *            the y-coordinate
	 */
	public Dcvbush(double x, double y) {
		super(x, y, 1, false, true, false, "blutree", null);
	}

	/**
	 * Creates a new Entity-Object.
	 * 
	 * @param x
	 *            the x-coordinate
	 * @param y
	 *            the y-coordinate
	 * @param depth
	 *            the depth of the object; decides rendering order
	 * @param solid
	 *            whether it is solid (collision detection)
	 * @param visible
	 *            whether it is visible (rendering)
	 * @param persistent
	 *            whether it survives restartRoom events
	 * @param sprite
	 *            the path of the sprite
	 * @param mask
	 *            the path of a sprite to serve as mask for solid objects
	 */

	protected Dcvbush(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override
	public void createEvent() {
		// abzolniu is read only once, at creation. Any value above 0 freezes the animation, and a
		// later change leaves existing instances as they are.
		if (AR1Globals.global.abzolniu > 0)
			image_speed = 0;
	}

}
