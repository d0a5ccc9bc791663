/*
 * Visible, non-solid entity at depth 0 that calls image_single(1) on the wrappiecs sprite, then
 * destroys itself if AR1Globals.global.bigknew1 equals 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Hollbig1 extends Entity {
	
	public Hollbig1 (double x, double y) {
		super(x, y, 0, false, true, false, "wrappiecs", null);
		
	}

	protected Hollbig1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// Runs before the flag test, so even an instance that is about to destroy itself still
		// makes this call.
		image_single(1);
		
		if (AR1Globals.global.bigknew1 == 1) {
			this.destroy();
		}
	}
}
