/*
 * Visible, non-solid entity at depth 0 using the blukyyezz sprite; it removes itself in
 * createEvent when AR1Globals.global.blunuky3 is exactly 1.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Blauki3 extends Entity {
	
	public Blauki3 (double x, double y) {
		super(x, y, 0, false, true, false, "blukyyezz", null);
		
	}

	protected Blauki3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// Only the value 1 removes it; any other value, including 2, leaves it in the room.
		if (AR1Globals.global.blunuky3 == 1) {
			this.destroy();
		}
	}
}
