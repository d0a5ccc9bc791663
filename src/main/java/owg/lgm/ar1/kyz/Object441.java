/*
 * Visible, non-solid entity at depth 0 that calls image_single(2) on the kardpiecs sprite and
 * removes itself on creation when AR1Globals.global.bigknewblu2 is exactly 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object441 extends Entity {
	
	public Object441 (double x, double y) {
		super(x, y, 0, false, true, false, "kardpiecs", null);
		
	}

	protected Object441(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// Comes before the destroy check, so it runs in every case, including when bigknewblu2 is
		// 1.
		image_single(2);
		
		if (AR1Globals.global.bigknewblu2 == 1) {
			this.destroy();
		}
	}
}
