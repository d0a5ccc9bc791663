/*
 * A smoke puff that starts with a random push, is slowed by friction while its upward speed keeps
 * growing, and destroys itself once its animation has played through.
 */
package owg.lgm.ar1.lava;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Risemok extends Entity {

    public Risemok(double x, double y) {
        super(x, y, 0, false, true, false, "sprite346", null);
    }

    protected Risemok(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        friction = 0.05;
        // random(8.0) gives 0 up to 8, so hspeed spans -4 up to just under 4.
        hspeed = -4.0 + GMLib.random(8.0);
        // vspeed starts between -2 and -4, so the puff always begins moving upward.
        vspeed = -2.0 - GMLib.random(2.0);
        image_speed = 0.5;
    }

    @Override
    public void step() {
        // Each step takes 0.1 from vspeed, so the puff rises ever faster.
        vspeed -= 0.1;
    }

    @Override
    public void animationEnd() {
        destroy();
    }

}
