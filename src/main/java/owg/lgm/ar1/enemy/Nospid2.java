/*
 * Fires a heavier boss shot along the Elemboss field dir1 at speed 10 for 24 damage and removes
 * it, leaving an Explodd2, when it hits a spot that is not free.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.explodd.Explodd2;
import owg.lgm.ar1.stuff.boss.Elemboss;

@SuppressWarnings("serial")
public class Nospid2 extends Shotblb1 {

	public Nospid2(double x, double y) {
		super(x, y, 1, false, true, false, "sprite358", null);
	}

	protected Nospid2(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		// Creation needs a live Elemboss, whose dir1 fixes the heading at launch.
		Elemboss elem = GMLib.instance(Elemboss.class);
		motion_set(elem.dir1, 10);
		damage = 24;
		GMLib.sound_play("lavabobl");
		// This is read after motion_set so the frame follows the new heading, for example 180
		// degrees gives frame 18.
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
