/*
 * Works like Cretdang1 and spawns a Dangexp 32 pixels below itself on a repeating alarm, but the
 * first spawn comes after 40 ticks.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.stuff.special.Dangexp;

@SuppressWarnings("serial")
public class Cretdang2 extends Entity {

	public Cretdang2(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Cretdang2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String spriteName,
			String maskName) {
		super(x, y, depth, persistent, visible, solid, spriteName, maskName);
	}
	
	@Override
	public void createEvent() {
		// Only this first delay is 40, because the handler re-arms with 80. Spawns fall at ticks
		// 40, 120 and 200, half a period offset from a Cretdang1 created on the same tick.
		alarm[0] = 40;
	}

	@Override
	public void alarmTriggered(int which_one) {
		switch(which_one) {
			case 0:
				alarm[0] = 80;
				GMLib.instance_create(x, y + 32, Dangexp.class);
				break;
			default:
				super.alarmTriggered(which_one);
				break;
		}
	}

}
