/*
 * Visible, non-solid entity at depth 0 with the keyser sprite that destroys itself on creation
 * when AR1Globals.global.newkeytak1 is exactly 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Kylier1 extends Entity {
	
	public Kylier1 (double x, double y) {
		super(x, y, 0, false, true, false, "keyser", null);
		
	}

	protected Kylier1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// An equality check, so a value such as 2 leaves the instance in place.
		if (AR1Globals.global.newkeytak1 == 1) {
			this.destroy();
		}
	}
}
