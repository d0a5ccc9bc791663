/*
 * Builds a spinning boss piece that is constructed with visible set to false. createEvent spawns a
 * Nodangrit and links it back through its m field. step then turns the angle dir1 and the radius
 * sp into the offset pair he/ve. Alarms 1 and 2 hand off to each other to alternate a fast and a
 * slow spin. Alarm 0 destroys the companion first and then the object itself.
 */
package owg.lgm.ar1.back;

import owg.lgm.GMLib;
import owg.lgm.ar1.stuff.boss.HEVE1;
import owg.lgm.ar1.stuff.evilballstuf.Nodangrit;

public class Backtothwl extends HEVE1 {

    double dir1, dirsp, sp, spsp;
    Nodangrit moog;

    public Backtothwl(double x, double y) {
        super(x, y, 1, false, false, false, "sprite229", null);
    }

    protected Backtothwl(double x, double y, int depth, boolean persistent,
            boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        // Clears the base-class counters and offsets. he and ve stay 0 until the first step
        // computes them.
        inv = 0;
        he = 0;
        ve = 0;
        life = 6;
        dir1 = 270;
        dirsp = 1;
        sp = 64;
        spsp = 0;
        // The companion is created at the same spot and gets a back-reference to this object, so
        // it can read the he/ve offsets as they change.
        moog = GMLib.instance_create(x, y, Nodangrit.class);
        moog.m = this;
        // Starts the spin cycle: after 60 ticks, alarm 1 switches to the fast phase.
        alarm[1] = 60;

    }

    @Override
    public void step() {
        sp += spsp;
        // dir1 is never wrapped. At dirsp 1 a full turn takes 360 steps, and at dirsp 10 it takes
        // 36.
        dir1 += dirsp;
        he = GMLib.lengthdir_x(sp, dir1);
        ve = GMLib.lengthdir_y(sp, dir1);
    }

    @Override
    public void render() {
        GMLib.draw_sprite(sprite, image_index, x, y);

    }

    @Override
    public void alarmTriggered(int alarmIndex) {
        switch (alarmIndex) {
            case 0:
                if (moog != null) {
                    moog.destroy();
                    // Nulling the reference means a repeated alarm 0 will not destroy the
                    // companion a second time.
                    moog = null;
                }
                destroy();
                break;
            case 1:
                dirsp = 10;
                // The fast phase lasts 30 ticks plus GMLib.random(30), cast to short. Alarm 2 then
                // drops the spin back to 1 and re-arms alarm 1 for 60 ticks, so the two alarms
                // keep the cycle going.
                alarm[2] = (short) (30 + GMLib.random(30));
                break;
            case 2:
                dirsp = 1;
                alarm[1] = 60;
                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

}
