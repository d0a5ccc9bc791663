/*
 * Removes every Destabl instance shortly after this entity appears, but only when global opennew
 * is positive; the test is delayed through alarm 0.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.fakings.Destabl;

public class Destonbe extends Entity {

	public Destonbe(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Destonbe(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override
	public void createEvent() {
		// Two ticks pass before alarmTriggered(0) runs the check.
		alarm[0] = 2;
	}
	
	@Override
	public void alarmTriggered(int alarmId) {
		switch (alarmId) {
		case 0:
			if (AR1Globals.global.opennew > 0) {
				GMLib.instance_destroy_all(Destabl.class);
			}
			break;
		// Any other alarm id falls back to Entity's handling.
		default:
			super.alarmTriggered(alarmId);
		} 
	}
	

}
