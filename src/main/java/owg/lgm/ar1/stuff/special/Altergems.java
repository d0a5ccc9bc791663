/*
 * Draws a base sprite and then overlays one gem sprite for each element flag that is set, each at
 * a fixed x offset from the base.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;

public class Altergems extends Entity {

	public Altergems(double x, double y) {
		super(x, y, 0, false, true, false, "elmentltr", null);
	}
	
	protected Altergems(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	

	Sprite jewari = Sprite.get("jewari");
	Sprite jearth = Sprite.get("jearth");
	Sprite jewat = Sprite.get("jewat");
	Sprite jewfir = Sprite.get("jewfir");

	@Override
	public void render() {
		GMLib.draw_sprite(sprite, -1, x, y);
		
		// element1 counts when positive; the other three flags show only when exactly 1.
		if (AR1Globals.global.element1 > 0) {
			// Offsets are jearth at 0, jewfir at 32, jewat at 64 and jewari at 96.
			GMLib.draw_sprite(jewat, -1, 64 + x, y);
		}

		if (AR1Globals.global.element2 == 1) {
			GMLib.draw_sprite(jewfir, -1, 32 + x, y);
		}
		
		if (AR1Globals.global.element3 == 1) {
			GMLib.draw_sprite(jearth, -1, x, y);
		}
		
		if (AR1Globals.global.element4 == 1) {
			GMLib.draw_sprite(jewari, -1, 96 + x, y);
		}
				
	}

}
