/*
 * Solid ground piece at depth 0 using the graondbig sprite; alarm 0 fires two steps after creation
 * and fixes its frame to the global style.
 */
package owg.lgm.ar1;

import owg.lgm.ar1.accessories.AR1Globals;

public class Bigruung extends Ground {
	public Bigruung(double x, double y) {
		super(x, y, 0, false, true, true, "graondbig", null);
	}
	protected Bigruung(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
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
			image_single(AR1Globals.global.style);
			break;
		// Other alarm indices fall through to the Ground handling.
		default:
			super.alarmTriggered(i);
		}
	}
}
