/*
 * Scrolls the current room's active view 10 pixels per arrow-key press, stopping near the room
 * edges. Every other key, and every non-DOWN event type, goes to the inherited Entity handler; the
 * entity itself is invisible and non-solid.
 */
package owg.lgm.ar1.map;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.VK;
import owg.lgm.room.Room;

public class Mapscroll extends Entity implements KeyListener {
	
	public Mapscroll(double x, double y) {
		super(x, y, 0, false, false, false, "lava", null);
	}

	protected Mapscroll(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void keyEvent(KeyEventType type, VK key) {
		// The view is looked up on each event, so scrolling follows whichever view is active.
		Room.ViewData view = Room.CURRENT.views[Room.CURRENT.getViewIndex()];
		switch(type){
			case DOWN:
				switch(key){
					case LEFT:
						if (view.xview>0) view.xview-=10;
						break;
					case UP:
						if (view.yview>0) view.yview-=10;
						break;
					case RIGHT:
						// Right and down move only while the view's far edge is short of the room
						// edge; with room width 1000 and port width 640, xview climbs from 0 in
						// steps of 10 and stops at 360.
						if (view.xview<GMLib.room_width()-Room.PORT_WIDTH ) view.xview+=10;
						break;
					case DOWN:
						if (view.yview<GMLib.room_height()-Room.PORT_HEIGHT) view.yview+=10;
						break;
					default:
						super.keyEvent(type, key);
						break;
				}
				break;
			default:
				super.keyEvent(type, key);
				break;
		}
	}

}
