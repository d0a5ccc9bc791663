/*
 * Fires a boss shot along the Elemboss field dir1 at speed 12 for 20 damage and removes it,
 * leaving a Silentex, when it meets a spot that is not free.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.explodd.Silentex;
import owg.lgm.ar1.stuff.boss.Elemboss;

@SuppressWarnings("serial")
public class Nospid extends Shotblb1 {

	public Nospid(double x, double y) {
		super(x, y, 1, false, true, false, "sprite190", null);
	}

	protected Nospid(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		// An Elemboss must exist at creation, since elem is used without a null check.
		Elemboss elem = GMLib.instance(Elemboss.class);
		motion_set(elem.dir1, 12);
		damage = 20;
		GMLib.sound_play("shoyblob1");
		// This comes after motion_set so the frame, one per 10 degrees, matches the new heading.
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
