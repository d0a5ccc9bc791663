/*
 * Valuable item that starts on a random sprite frame and, when alarm 0 fires, stops its vertical
 * movement.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Valuer5 extends Entity {
	public Valuer5(double x, double y) {
		super(x, y, 0, false, true, false, "valuablezz", null);
	}

	protected Valuer5(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.image_single(GMLib.random(this.image_number()));
	}

	public void alarmTriggered(int index) {
		switch (index) {
		case 0:
			{
				// Subtracting vspeed steps back one tick of vertical motion before the speed is
				// zeroed.
				this.y = this.y - this.vspeed;
				this.vspeed = 0;
			}
			break;
		default:
			super.alarmTriggered(index);
			break;
		}
	}
}
