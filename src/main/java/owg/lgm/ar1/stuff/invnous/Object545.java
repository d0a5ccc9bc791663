/*
 * An invisible depth-10 entity that, on creation only, removes every Destabl2 instance when global
 * gsgfhfs is positive and otherwise does nothing.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.fakings.Destabl2;

public class Object545 extends Entity {

	public Object545(double x, double y) {
		super(x, y, 10, false, false, false, null, null);
	}
	
	protected Object545(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		if (AR1Globals.global.gsgfhfs > 0) {
			GMLib.instance_destroy_all(Destabl2.class);
		}
	}

}
