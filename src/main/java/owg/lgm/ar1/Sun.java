/*
 * Background sun drawn with a parallax offset: its position is added to the current view's origin
 * and divided by 1.05, then drawn at half alpha.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.room.Room;

public class Sun extends Entity {
	public Sun(double x, double y) {
		super(x, y, 4999999, false, true, false, "sun", null);
	}
	protected Sun(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void render() {
		Room.ViewData view = Room.CURRENT.views[Room.CURRENT.getViewIndex()];
		GMLib.draw_sprite_ext(sprite, 0, (view.xview + x) / 1.05, (view.yview + y) / 1.05, 1, 1, 0, -1, 0.5);
	}
}
