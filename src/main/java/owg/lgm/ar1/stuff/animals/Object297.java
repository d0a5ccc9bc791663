/*
 * Animated sprite221 entity that appears only while abzolniu is 0 or below; if abzolniu is above 0
 * when it is created, it destroys itself at once, the reverse of Object508.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object297 extends Entity{
	public Object297(double x, double y) {
		super(x, y, 0, false, true, false, "sprite221", null);
	}

	protected Object297(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		image_speed=(0.5f);
			if(AR1Globals.global.abzolniu>0){
				destroy();
			}
	}

}
