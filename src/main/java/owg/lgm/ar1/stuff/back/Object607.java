/*
 * Entity drawn with "sprite366" that goes through two checks. It is removed at creation if eatn is
 * positive. Otherwise alarm 0, set for two ticks, removes it when abzolniu is not positive.
 */
package owg.lgm.ar1.stuff.back;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object607 extends Entity {

	public int asd;

	public Object607(double x, double y) {
		super(x, y, 0, false, true, false, "sprite366", null);
	}

	protected Object607(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		asd = 0;
		// The alarm is set before the eatn check, so it is armed even on an instance that is
		// destroyed right away.
		alarm[0] = 2;
		if (AR1Globals.global.eatn > 0)
			destroy();
	}

	@Override
	public void alarmTriggered(int numb) {
		switch (numb) {
		case 0:
			// The abzolniu check is made here, two ticks after creation, instead of in
			// createEvent.
			if (AR1Globals.global.abzolniu <= 0)
				destroy();
			break;
		default:
			super.alarmTriggered(numb);
		}
	}

}
