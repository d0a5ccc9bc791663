/*
 * Enemy that falls under its own gravity. When alarm 0 fires it runs off to the left, and 90 ticks
 * later it taunts through a dialog. It sets the global guyran flag both when it runs and when it
 * leaves the room.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object529 extends Entity {
	public Object529(double x, double y) {
		super(x, y, 0, false, true, false, "evilcrushf", null);
	}

	protected Object529(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void step() {
		// The ground test looks one pixel past where this tick's vspeed would carry it, so the
		// enemy stops before sinking in; otherwise it gains 0.2 downward speed per tick.
		if (!this.place_free(this.x, this.y + this.vspeed + 1))
			this.vspeed = 0;
		else
			this.vspeed += 0.2;
		if (!this.place_free(this.x, this.y - 1))
			this.vspeed = -3.5D;
	}

	public void outsideRoom() {
		AR1Globals.global.guyran = 1;
		this.destroy();
	}

	public void alarmTriggered(int index) {
		switch (index) {
		case 0:
			{
				this.sprite = Sprite.get("evilwalk");
				this.image_xscale = 1;
				this.image_yscale = 1;
				this.hspeed = -7;
				Animal obj = GMLib.instance(Animal.class);
				if (obj != null)
					obj.still = 0;
				this.alarm[1] = 90;

				AR1Globals.global.guyran = 1;
			}
			break;
		case 1:
			new AR1Dialog() {
				public void dialog() throws ConverseException {
					show_message("You have not seen the last of me yet!");
				}
			}.start();

			break;
		default:
			super.alarmTriggered(index);
			break;
		}
	}
}
