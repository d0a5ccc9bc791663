/*
 * Slides a door downward at 8 per tick when global onebossdef is not 1, and stops it once it is
 * more than 190 pixels below its start.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Dorofbos extends Entity {

	public Dorofbos(double x, double y) {
		super(x, y, 1, false, true, false, "door1www", null);
	}

	protected Dorofbos(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

	@Override
	public void createEvent() {
		if (AR1Globals.global.onebossdef != 1) {
			vspeed = 8;

		}
	}

	@Override
	public void step() {
		// With ystart 100 and 8 per tick it halts at y 292, after 24 ticks.
		if (y > ystart + 190) {
			vspeed = 0;
		}
	}

}
