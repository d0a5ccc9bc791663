/*
 * Fires a shot at the player at speed 10 for 24 damage and removes it, leaving an Explodd2, when
 * it enters a spot that is not free.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Explodd2;

@SuppressWarnings("serial")
public class Object591 extends Shotblb1 {

	public Object591(double x, double y) {
		super(x, y, 1, false, true, false, "sprite358", null);
	}

	protected Object591(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		damage = 24;
		GMLib.sound_play("lavabobl");
		Animal player = GMLib.instance(Animal.class);
		if (player != null) {
			move_towards_point(player.x, player.y, 10);
		}
		// This is read after aiming so the frame follows the heading at one frame per 10 degrees,
		// for example 180 gives frame 18.
		image_single(getDirection()/10);
	}

	public void destroyEvent() {
		GMLib.instance_create(x, y, Explodd2.class);
	}

	public void step() {
		if (!place_free(x, y)) {
			destroy();
		}
	}
}
