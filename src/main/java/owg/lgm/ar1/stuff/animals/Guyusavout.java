/*
 * Shows sprite238, and two alarm ticks after creation starts animating and keeps itself only while
 * abzolniu is above 0 and savedud is at least 2; otherwise it destroys itself.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Guyusavout extends Entity{
	public Guyusavout(double x, double y) {
		super(x, y, 0, false, true, false, "sprite238", null);
	}

	protected Guyusavout(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		alarm[0]=(2);
	}
	

	public void alarmTriggered(int id) {
		// Alarm ids other than 0 go to the superclass handler.
		switch (id) {default: super.alarmTriggered(id); break;
	case 0:

	{
		image_speed=(0.5);
		if(AR1Globals.global.abzolniu<=0){
			destroy();
		} else {
			if(AR1Globals.global.savedud<2){	
				destroy();
			}
		}
	
		break;
	}
		}
	}
	

}
