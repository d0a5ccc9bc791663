/*
 * Spawns a Dangexp 32 pixels below itself every 80 alarm ticks for as long as it exists. It arms
 * alarm 0 at creation and re-arms it each time it fires.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.stuff.special.Dangexp;

@SuppressWarnings("serial")
public class Cretdang1 extends Entity {

	public Cretdang1(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Cretdang1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String spriteName,
			String maskName) {
		super(x, y, depth, persistent, visible, solid, spriteName, maskName);
	}
	
	@Override
	public void createEvent() {
		alarm[0] = 80;
	}

	@Override
	public void alarmTriggered(int which_one) {
		switch(which_one) {
			case 0:
				// Re-arming here keeps the cycle going. Other alarm indexes fall through to
				// Entity.
				alarm[0] = 80;
				GMLib.instance_create(x, y + 32, Dangexp.class);
				break;
			default:
				super.alarmTriggered(which_one);
				break;
		}
	}

}
