package owg.lgm.ar1.ingredianser;

import owg.lgm.Entity;

/**
 * Scenery only: visible, not solid, not persistent, drawn at depth 1, with no events or collision
 * handling of its own.
 */
public class Dcvmush2 extends Entity {

	/**
	 * Creates a new Entity-Object, which is visible, but not solid.
	 * 
	 * @param x
	 *            the x-coordinate
	 * @param y
	 *            the y-coordinate
	 */
	public Dcvmush2(double x, double y) {
		// Depth 1, unlike the pickups, which use depth 0.
		super(x, y, 1, false, true, false, "decoy2", null);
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

	protected Dcvmush2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
