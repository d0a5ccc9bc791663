/*
 * Shows frame 3 of the piecsofbig sprite as a visible, non-solid entity at depth 0, unless the
 * global bigk3 flag is already 1 when it is created.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Yekgib3 extends Entity {

    public Yekgib3(double x, double y) {
        super(x, y, 0, false, true, false, "piecsofbig", null);
    }

    protected Yekgib3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        image_single(3.0);
        // Only the exact value 1 removes it, and the flag is read once here, at creation.
        if (AR1Globals.global.bigk3 == 1) destroy();
    }

}
