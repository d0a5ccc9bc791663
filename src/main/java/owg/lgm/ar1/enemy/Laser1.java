/*
 * Fires a laser shot at the player at speed 8 for 16 damage and removes it, leaving a Silentex, as
 * soon as it overlaps a spot that is not free.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Silentex;

@SuppressWarnings("serial")
public class Laser1 extends Shotblb1 {

	public Laser1(double x, double y) {
		super(x, y, 1, false, true, false, "sprite190", null);
	}

	protected Laser1(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		damage = 16;
		GMLib.sound_play("biglaza");
		Animal player = GMLib.instance(Animal.class);
		if (player != null) {
			move_towards_point(player.x, player.y, 8);
		}
		// One frame per 10 degrees, read after aiming, so a heading of 90 gives frame 9.
		image_single(getDirection()/10);
	}

	public void destroyEvent() {
		GMLib.instance_create(x, y, Silentex.class);
	}

	public void step() {
		if (!place_free(x, y)) {
			destroy();
		}
	}
}
