/*
 * Shows the 'blackformap' sprite at its map position unless the global mountainbeen count is
 * positive.
 */
package owg.lgm.ar1.map;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Mountplc extends Entity {

	public Mountplc(double x, double y) {
		super(x, y, 0, false, true, false, "blackformap", null);
	}

	protected Mountplc(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// Only this create-time check reads the count here; zero or negative keeps the instance.
		if(AR1Globals.global.mountainbeen > 0)
			destroy();
	}

}
