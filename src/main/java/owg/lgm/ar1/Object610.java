/*
 * Hidden marker resolved at creation: if the global elementye value is nonzero it places a Brigd2
 * on the same spot, and in every case it removes itself at once.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object610 extends Entity {
	public Object610(double x, double y) {
		super(x, y, 0, false, false, false, "sprite150", null);
	}

	protected Object610(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		if (AR1Globals.global.elementye != 0)
			GMLib.instance_create(this.x, this.y, Brigd2.class);
		this.destroy();
	}
}
