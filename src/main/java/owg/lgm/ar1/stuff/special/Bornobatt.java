/*
 * Breaks any Destabl or Destabl2 block it touches, playing a crash sound for each; its own
 * animation is frozen at creation. When global batters is 2 at creation, it removes itself and
 * every Destabl and Destabl2 at once.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.fakings.Destabl;
import owg.lgm.ar1.stuff.fakings.Destabl2;

public class Bornobatt extends Entity implements Collider {

	public Bornobatt(double x, double y) {
		super(x, y, 0, false, true, false, "bore", null);
	}

	protected Bornobatt(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

	@Override
	public void createEvent() {
		image_speed = 0.0;

		if (AR1Globals.global.batters == 2) {
			destroy();
			// The two clears still run after destroy() in the same call.
			GMLib.instance_destroy_all(Destabl.class);
			GMLib.instance_destroy_all(Destabl2.class);

		}

	}

	@Override
	public void handleCollisions() {

		// Each hit starts an AR1Dialog whose body only sleeps 50, then stops looping if this
		// entity has been disposed.
		for (Destabl block : getCollisions(Destabl.class)) {
			block.destroy();
			GMLib.sound_play("crash");

			new AR1Dialog() {
				@Override
				public void dialog() throws ConverseException {

					sleep(50);
				}
			}.start();
			if (isDisposed())
				return;
		}

		for (Destabl2 block : getCollisions(Destabl2.class)) {
			block.destroy();
			GMLib.sound_play("crash");
			new AR1Dialog() {
				public void dialog() throws ConverseException {

					sleep(50);
				}
			}.start();
			if (isDisposed())
				return;
		}

		// Entity handles any remaining collisions.
		super.handleCollisions();

	
	}

}
