/*
 * Visible, non-solid entity at depth 0 with sprite319 that destroys itself on creation only when
 * AR1Globals.global.nwhathevva exceeds 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object521 extends Entity {
	
	public Object521 (double x, double y) {
		super(x, y, 0, false, true, false, "sprite319", null);
		
	}

	protected Object521(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// The threshold is greater than 1, so a value of exactly 1 still keeps the instance and 2
		// removes it.
		if (AR1Globals.global.nwhathevva > 1) {
			this.destroy();
		}
	}
}
