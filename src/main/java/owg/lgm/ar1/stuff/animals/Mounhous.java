/*
 * Animated entity (civ47sl at half speed) that exists only while spooken5 equals 2; with any other
 * value it destroys itself on creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Mounhous extends Entity{
	public Mounhous(double x, double y) {
		super(x, y, 0, false, true, false, "civ47sl", null);
	}

	protected Mounhous(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		image_speed=(0.5f);

		if(AR1Globals.global.spooken5!=2){
			destroy();
		}
	}

}
