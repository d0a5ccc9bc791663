/*
 * Follows the Animal while its slow animation plays. Creation plays two sounds, clears every
 * Object607 and sets eatn; the end of the animation frees the Animal and upgrades sharpness.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.back.Object607;

public class Parroteat extends Entity {
	public Parroteat(double x, double y) {
		super(x, y, 1, false, true, false, "deadparrot", null);
	}

	protected Parroteat(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		// At 1/45 frame per tick, each frame is held for 45 ticks.
		this.image_speed = 1 / 45.0;
		GMLib.sound_play("splett");
		GMLib.sound_play("eatsnd");
		GMLib.instance_destroy_all(Object607.class);
		AR1Globals.global.eatn = 1;
	}

	public void step() {
		Animal obj = GMLib.instance(Animal.class);
		if (obj != null) {
			this.x = obj.x + obj.sprite.width / 2.5D;
			this.y = obj.y;
		}
	}

	public void animationEnd() {
		this.destroy();
		Animal obj = GMLib.instance(Animal.class);
		if (obj != null)
			obj.still = 0;
		new AR1Dialog() {
			public void dialog() throws ConverseException {
				show_message("Your claw level is upgraded!");
				// With sharpreal 4, mk is 1 and sharpness gains 1 + 0/20 = 1; with sharpreal 8, mk
				// is 2 and the gain is 0.5 + 1/20 = 0.55.
				double mk = (AR1Globals.global.sharpreal) / 4.0;
				AR1Globals.global.sharpness += 1 / mk + Math.pow(mk - 1, 1.5) / 20;
				AR1Globals.global.sharpreal++;
				GMLib.sound_play("monny");
			}
		}.start();
	}

}
