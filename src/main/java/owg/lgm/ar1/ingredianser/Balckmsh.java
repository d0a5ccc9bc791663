package owg.lgm.ar1.ingredianser;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.in.VK;

/**
 * Pickup driven by AR1Globals.global.blackmushz. It can only be taken while that value is above 0.
 */
public class Balckmsh extends Entity implements Collider {

	/**
	 * Creates a new Entity-Object, which is visible, but not solid.
	 * 
	 * @param x
	 *            the x-coordinate
	 * @param y
	 *            the y-coordinate
	 */

	public Balckmsh(double x, double y) {
		super(x, y, 0, false, true, false, "sprite311", null);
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

	protected Balckmsh(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// The removal check runs when alarm 0 fires, not here at creation.
		alarm[0] = 2;
	}

	@Override
	public void alarmTriggered(int id) {
		switch (id) {
		case 0:
			// Only a value above 1 removes the instance. Pickup stores 2, so an instance created
			// after the pickup removes itself, while 1 keeps it available.
			if (AR1Globals.global.blackmushz > 1)
				destroy();
			break;

		default:
			super.alarmTriggered(id);
		}
	}

	@Override
	public void handleCollisions() {
		for (Animal p : getCollisions(Animal.class)) {
			if (AR1Globals.global.blackmushz > 0)
				if (GMLib.keyboard_check_pressed(VK.UP)) {
					destroy();
					// Storing 2 rather than 1 is what lets the alarm check remove later instances.
					AR1Globals.global.blackmushz = 2;

					new AR1Dialog() {

						@Override
						public void dialog() throws ConverseException {
							show_message("You have found Black Mushroom.");
							GMLib.sound_play("monny");
						}
					}.start();
				}
			// Stops after removal so a second overlapping Animal cannot collect again, open
			// another dialog or reach the base handling.
			if (isDisposed())
				return;
		}

		super.handleCollisions();
	}

}
