package owg.lgm.ar1.ingredianser;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.in.VK;

/**
 * Pickup tied to AR1Globals.global.inngrodd1. Pressing UP while touching an Animal takes it, with
 * no other precondition.
 */
public class Ingnr1 extends Entity implements Collider {

	/**
	 * Creates a new Entity-Object, which is visible, but neither solid nor
	 * persistent.
	 * 
	 * @param x
	 *            the x-coordinate
	 * @param y
	 *            the y-coordinate
	 */
	public Ingnr1(double x, double y) {
		super(x, y, 0, false, true, false, "ingredient1", null);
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

	protected Ingnr1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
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
			// Any value above 0 removes the instance, so one created after the item was taken
			// removes itself.
			if (AR1Globals.global.inngrodd1 > 0)
				destroy();
			break;

		default:
			super.alarmTriggered(id);
		}
	}

	@Override
	public void handleCollisions() {
		for (Animal p : getCollisions(Animal.class)) {
			if (GMLib.keyboard_check_pressed(VK.UP)) {
				destroy();
				AR1Globals.global.inngrodd1 = 1;
				// The sound plays at once here, not inside the dialog as in the other pickups.
				GMLib.sound_play("monny");
				new AR1Dialog() {

					@Override
					public void dialog() throws ConverseException {
						show_message("You have found Handle of a Key.");
					}
				}.start();
			}
			// Stops after removal so another overlapping Animal cannot collect again, open a
			// second dialog or reach the base handling.
			if (isDisposed())
				return;
		}
		super.handleCollisions();
	}

}
