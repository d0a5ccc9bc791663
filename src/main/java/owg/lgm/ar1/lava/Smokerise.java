/*
 * A spriteless emitter that, while the global gsgfhfs counter is above 0, creates Risemok smoke
 * puffs at its own position from its step event.
 */
package owg.lgm.ar1.lava;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;

public class Smokerise extends Entity {

    public Smokerise(double x, double y) {
        super(x, y, 0, false, true, false, null, null);
    }

    protected Smokerise(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void step() {
        // The counter is read every step, so emission stops as soon as it drops to 0 or below.
        if (AR1Globals.global.gsgfhfs > 0) {
            if (GMLib.floor(GMLib.random(1.0)) == 0) GMLib.instance_create(x, y, Risemok.class);
        }
    }

}
