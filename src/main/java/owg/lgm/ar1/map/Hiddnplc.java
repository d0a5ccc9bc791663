/*
 * Covers a spot on the map with the blackformap sprite, and removes itself at creation once the
 * global hiddentownbeen counter is above 0.
 */
package owg.lgm.ar1.map;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Hiddnplc extends Entity {

    public Hiddnplc(double x, double y) {
        super(x, y, 0, false, true, false, "blackformap", null);
    }

    protected Hiddnplc(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        // Any positive value uncovers the spot; zero or below keeps it covered.
        if (AR1Globals.global.hiddentownbeen > 0) destroy();
    }

}
