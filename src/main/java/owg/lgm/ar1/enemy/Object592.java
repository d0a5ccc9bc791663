/*
 * Fires a fast shot at the player at speed 12 for 20 damage and removes it, leaving a Silentex,
 * once it overlaps a spot that is not free.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Silentex;

@SuppressWarnings("serial")
public class Object592 extends Shotblb1 {

	public Object592(double x, double y) {
		super(x, y, 1, false, true, false, "sprite190", null);
	}

	protected Object592(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		damage = 20;
		GMLib.sound_play("shoyblob1");
		Animal player = GMLib.instance(Animal.class);
		// If there is no player, no aim is applied.
		if (player != null) {
			move_towards_point(player.x, player.y, 12);
		}
		// This is read after aiming, at one frame per 10 degrees, so a heading of 270 gives frame
		// 27.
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
