/*
 * Fires a rock that heads at the player at speed 10 for 24 damage, then curves downward under
 * gravity 0.2 while friction 0.1 slows it, and spawns an Explodd2 in its destroy event.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Explodd2;

@SuppressWarnings("serial")
public class Fallrock extends Shotblb1 {

	public Fallrock(double x, double y) {
		super(x, y, 1, false, true, false, "sprite259", null);
	}

	protected Fallrock(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		damage = 24;
		GMLib.sound_play("earthbngh");
		Animal player = GMLib.instance(Animal.class);
		if (player != null) {
			move_towards_point(player.x, player.y, 10);
		}
		// A random frame from the sprite's frames gives each rock its own look.
		image_single(GMLib.random(image_number()));
		friction = 0.1;
		gravity = 0.2;
		gravity_direction = 270;
	}

	public void destroyEvent() {
		GMLib.instance_create(x, y, Explodd2.class);
	}

	public void step() {
		// Falling past y 700 removes the rock.
		if (y > 700) {
			destroy();
		}
	}
}
