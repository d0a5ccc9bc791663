/*
 * Builds a Hemmemy4 variant with one En5was companion linked back through m. It moves sideways at
 * hspeed 3. While an Animal is within 512 units, step rotates the he/ve offset by 2.5 degrees a
 * tick at radius 64. Unlike Enemy1, render draws only its own sprite. Alarm 0 destroys the
 * companion and then the enemy, and may drop a Fall55.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.evilballstuf.En5was;

public class Ennemy5 extends Hemmemy4 implements Collider {

    public Ennemy5(double x, double y) {
        super(x, y, 0, false, true, false, "enmy5", null);
    }

    protected Ennemy5(double x, double y, int depth, boolean persistent,
            boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        // A positive abzolniu removes the enemy before its companion is spawned, so nothing is
        // left behind.
        if (AR1Globals.global.abzolniu > 0) {
            destroy();
            return;
        }
        inv = 0;
        he = 0;
        ve = 0;
        life = 7;
        dir1 = 270;
        dirsp = 2.5;
        sp = 64;
        spsp = 0;
        moog = GMLib.instance_create(x, y, En5was.class);
        // The companion reads this enemy through m. It is the one that uses the he/ve offsets,
        // since render draws only the body.
        moog.m = this;
        hspeed = 3;
    }

    @Override
    public void step() {

        Animal a = GMLib.instance(Animal.class);
        if (a != null) {
            // Rotation pauses while the Animal is 512 or more units away. At 2.5 degrees a tick, a
            // full turn takes 144 in-range steps.
            if (distance_to_object(a) < 512) {
                sp += spsp;
                dir1 += dirsp;
                he = GMLib.lengthdir_x(sp, dir1);
                ve = GMLib.lengthdir_y(sp, dir1);
            }

        }

    }

    @Override
    public void render() {
        // Always draws, even when no Animal exists. This differs from Enemy1, whose render stops
        // early.
        GMLib.draw_sprite(sprite, image_index, x, y);
    }

    @Override
    public void alarmTriggered(int alarmIndex) {
        switch (alarmIndex) {
            case 0:
                if (moog != null) {
                    moog.destroy();
                    // Clearing the reference stops a repeated alarm 0 from destroying the
                    // companion twice.
                    moog = null;
                }
                destroy();
                if (GMLib.floor(GMLib.random(1)) == 0) {
                    GMLib.instance_create(x, y, Fall55.class);
                }

                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

}
