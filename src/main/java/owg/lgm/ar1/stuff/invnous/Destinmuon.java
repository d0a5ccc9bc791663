/*
 * Removes every Destabl instance shortly after this entity appears, but only when global
 * opennewye3 or opennewye4 is positive; alarm 0 defers the check past the create event.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.fakings.Destabl;

public class Destinmuon extends Entity {

	public Destinmuon(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Destinmuon(double x, double y, int depth, boolean persistent, boolean visible, boolean solid,
			String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// The check runs when alarm 0 fires, two ticks later, instead of during creation.
		alarm[0] = 2;
	}

	@Override
	public void alarmTriggered(int alarmId) {
		switch (alarmId) {
		case 0:
			if (AR1Globals.global.opennewye3 > 0 || AR1Globals.global.opennewye4 > 0) {
				GMLib.instance_destroy_all(Destabl.class);
			}
			break;
		// Alarms other than 0 go to Entity's own handling.
		default:
			super.alarmTriggered(alarmId);
		}
	}

}
