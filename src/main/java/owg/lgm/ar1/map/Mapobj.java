/*
 * Drives the map screen. At creation it hides one tile group while stairbeen is 0 and always
 * spawns a Mapscroll at the origin. Each frame it draws two lines of instructions at the top-left
 * of the active view, and an Enter press calls AR1Scripts.loadTemp.
 */
package owg.lgm.ar1.map;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.AR1Scripts;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.VK;
import owg.lgm.room.Room;

public class Mapobj extends Entity implements KeyListener {

    public Mapobj(double x, double y) {
        super(x, y, -1, false, true, false, null, null);
    }

    protected Mapobj(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        if (AR1Globals.global.stairbeen == 0) {
            // Only the exact value 0 hides these tiles; any other value leaves them as the room
            // set them.
            Room.CURRENT.tiles.setVisible(10006958, false);
        }
        // Created on every map visit, whatever the stairbeen value.
        GMLib.instance_create(0.0, 0.0, Mapscroll.class);
    }

    @Override
    public void render() {
        GMLib.draw_set_font(AR1Fonts.A_16);
        GMLib.draw_set_color(-16777216);
        // Anchoring the text to the current view's corner keeps it in the same screen spot
        // wherever the view sits in the room.
        Room.ViewData view = Room.CURRENT.views[Room.CURRENT.getViewIndex()];
        GMLib.draw_text(view.xview, view.yview, "PRESS ENTER TO RETURN TO GAME.");
        // The second line is drawn 32 pixels below the first.
        GMLib.draw_text(view.xview, view.yview + 32, "Use arrows to navigate the map.");
    }

    @Override
    public void keyEvent(KeyEventType type, VK key) {
        switch (type) {
            case PRESS:
                switch (key) {
                    case ENTER:
                        AR1Scripts.loadTemp();
                        break;
                    // Presses of any key other than Enter keep Entity's handling.
                    default: super.keyEvent(type, key);
                }
                break;
            // Key events other than presses, such as releases, also go to Entity.
            default: super.keyEvent(type, key);
        }
    }

}
