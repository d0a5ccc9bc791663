/*
 * Entity drawn at depth 1 with "blacksgchx" that waits for alarm 0 before deciding whether to
 * stay. The alarm starts its animation and removes it when abzolniu is not positive.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Theblackguy extends Entity {


	public Theblackguy(double x, double y) {
		super(x, y, 1, false, true, false, "blacksgchx", null);
	}

	protected Theblackguy(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// The abzolniu check is put off by two alarm ticks instead of being made at creation.
		alarm[0] = 2;
	}
	
	@Override
	public void alarmTriggered(int numb) {
		switch (numb) {
		case 0:
			image_speed = 0.5;
			if (AR1Globals.global.abzolniu <= 0)
				destroy();
			break;
		default:
			// Alarms other than 0 go to the base Entity handling.
			super.alarmTriggered(numb);
		}
	}

}
