/*
 * Two alarm ticks after creation, it destroys every Destabl instance if global opennewye3 or
 * opennewye4 is above zero. Otherwise it does nothing more.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.fakings.Destabl;

@SuppressWarnings("serial")
public class Destinmu2 extends Entity {

	public Destinmu2(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Destinmu2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String spriteName,
			String maskName) {
		super(x, y, depth, persistent, visible, solid, spriteName, maskName);
	}
	
	@Override
	public void createEvent() {
		alarm[0] = 2;
	}

	@Override
	public void alarmTriggered(int which_one) {
		switch(which_one) {
			case 0:
				// Alarm 0 is never re-armed, so this check runs only once. A flag set later has no
				// effect through this instance.
				if(AR1Globals.global.opennewye3 > 0 || AR1Globals.global.opennewye4 > 0) GMLib.instance_destroy_all(Destabl.class);
				break;
			default:
				super.alarmTriggered(which_one);
				break;
		}
	}

}
