/*
 * Animated eye that fires lasers. It plays its frames forward at a random speed. Once past the
 * second-to-last frame, it reverses at half speed. While it stays there, it spawns a Laser1 at
 * x+32, y+32 on every step that an Animal is within 512 pixels, which can be more than one step.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.enemy.Laser1;

public class Object478 extends Entity {

	@Override
	public void createEvent() {
		image_speed = 0.25d + GMLib.random(0.75d);
	}

	@Override
	public void step() {
		if (image_index > image_number() - 2) {
			image_speed = -0.5d;
			
			final Animal animal = GMLib.instance(Animal.class);
			if (animal != null && distance_to_object(animal) < 512d)
				GMLib.instance_create(x + 32d, y + 32d, Laser1.class);
		}
		// Back near the start, it picks a new random forward speed, so the cycle repeats.
		if (image_index < 2d) image_speed = 0.25d + GMLib.random(0.75d);
	}
	
	final Sprite en4eye = Sprite.get("en4eye");
	@Override
	public void render() {
		// The eye is drawn before the body sprite, so the body covers it.
		GMLib.draw_sprite(en4eye, -1d, x + 32d, y + 32d);
		GMLib.draw_sprite(sprite, image_index, x, y);
	}

	public Object478(final double x, final double y) {
		super(x, y, 4, false, true, false, "dasclodoor", null);
	}
	protected Object478(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
