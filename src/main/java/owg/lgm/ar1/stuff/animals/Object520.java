/*
 * Animated civ48 entity kept only when abzolniu is positive and nwhathevva is above 2, the
 * opposite of Object517's second check. When it stays, it removes every Destabl and Destabl2
 * instance in the room.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.fakings.Destabl;
import owg.lgm.ar1.stuff.fakings.Destabl2;

public class Object520 extends Entity{
	public Object520(double x, double y) {
		super(x, y, 0, false, true, false, "civ48", null);
	}

	protected Object520(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent(){
		image_speed=(0.5f);
			if(AR1Globals.global.abzolniu<=0){
				destroy();
			} else {
				image_speed=(0.4f);
				if(AR1Globals.global.nwhathevva<=2){
					destroy();
				} else {
					GMLib.instance_destroy_all(Destabl.class);
					GMLib.instance_destroy_all(Destabl2.class);
				}
			}
	}
}
