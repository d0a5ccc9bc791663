/*
 * Visible, non-solid entity at depth 0 that calls image_single(2) on the piecsofbig sprite and
 * removes itself on creation when AR1Globals.global.bigk2 is exactly 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Yekgib2 extends Entity {
	
	public Yekgib2 (double x, double y) {
		super(x, y, 0, false, true, false, "piecsofbig", null);
		
	}

	protected Yekgib2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// Called first, so it takes effect whether or not the following equality test destroys the
		// instance.
		image_single(2);
		
		if (AR1Globals.global.bigk2 == 1) {
			this.destroy();
		}
	}
}
