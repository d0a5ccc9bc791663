/*
 * On-screen save indicator that loses 1/120 alpha per step, so from full alpha it vanishes after
 * 120 steps. Each frame it is drawn pinned to the lower-right corner of view 0.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.room.Room;

public class SaveNotify extends Entity {
	
	public SaveNotify(final double x, final double y) {
		this(x, y, Integer.MIN_VALUE, false, true, false, "saveNotify", null);
	}

	public SaveNotify(final double x, final double y, final int depth, final boolean persistent,
			final boolean visible, final boolean solid, final String spriteName, final String maskName) {
		super(x, y, depth, persistent, visible, solid, spriteName, maskName);
	}
	
	public void step() {
		this.image_alpha -= 1.0/120.0;
		if (this.image_alpha <= 0.0) this.destroy();
	}
	
	public void render() {
		Room.ViewData view = Room.CURRENT.views[0];
		x = view.xview + view.wview; y = view.yview + view.hview;
		super.render();
	}
}
