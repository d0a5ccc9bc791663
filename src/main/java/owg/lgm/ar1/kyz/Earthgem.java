/*
 * Visible, non-solid entity at depth 9 that destroys itself as soon as it is created if
 * AR1Globals.global.element3 is greater than zero.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Earthgem extends Entity {
	
	public Earthgem (double x, double y) {
		super(x, y, 9, false, true, false, "jearth", null);
		
	}

	protected Earthgem(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// Any positive element3 triggers removal, not only 1, which differs from the equality
		// tests used by the Blauki and Keylayout entities.
		if (AR1Globals.global.element3 > 0) {
			this.destroy();
		}
	}
}
