/*
 * Has no behaviour of its own except that, when destroyed, it leaves an Object505 at its position.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Object504 extends Entity {
	
	@Override
	public void destroyEvent() {
		GMLib.instance_create(x, y, Object505.class);
	}

	public Object504(final double x, final double y) {
		super(x, y, 0, false, true, false, "bigdiamond", null);
	}
	protected Object504(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
