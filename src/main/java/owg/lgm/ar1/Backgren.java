/*
 * Non-solid background entity at depth 10 using the dorkgrund sprite, whose displayed frame is
 * fixed from the shared global style two steps after creation through alarm 0.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Backgren extends Entity {
	public Backgren(double x, double y) {
		super(x, y, 10, false, true, false, "dorkgrund", null);
	}
	protected Backgren(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);

	}
	@Override
	public void createEvent() {
		alarm[0] = 2;
	}

	@Override
	public void alarmTriggered(int i) {
		switch(i){
		case 0:
			// Shows the single frame whose index equals AR1Globals.global.style.
			image_single(AR1Globals.global.style);
			break;
		default:
			super.alarmTriggered(i);
		}
	}
}
