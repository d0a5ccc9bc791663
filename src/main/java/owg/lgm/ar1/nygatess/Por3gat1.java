/*
 * Shows a closed-door entity at depth 4 and hides it by clearing the visible field if the global
 * blunuky1 equals exactly 1 when alarm 0 fires, two ticks after createEvent.
 */
package owg.lgm.ar1.nygatess;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Por3gat1 extends Entity
{

    public Por3gat1(double x, double y) {
		this(x, y, 4, false, true, false, "closedoor", null);
	}

	protected Por3gat1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		alarm[0] = 2;
	}
	
	@Override
	public void alarmTriggered(final int alarmIndex) {
		switch(alarmIndex) {
		case 0:
			// Alarm 0 is not re-armed here, so a later change to blunuky1 has no effect.
			if (AR1Globals.global.blunuky1 == 1) visible = false;
			break;
		default:
			super.alarmTriggered(alarmIndex);
		}
    }
}
