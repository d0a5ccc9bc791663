/*
 * Visible, non-solid entity at depth 0 that calls image_single(3) on the wrappiecs sprite and
 * destroys itself in createEvent when AR1Globals.global.bigknew3 equals 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Hollbig3 extends Entity {
	
	public Hollbig3 (double x, double y) {
		super(x, y, 0, false, true, false, "wrappiecs", null);
		
	}

	protected Hollbig3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// Called first, so it runs whether or not the following test removes the instance.
		image_single(3);
		
		if (AR1Globals.global.bigknew3 == 1) {
			this.destroy();
		}
	}
}
