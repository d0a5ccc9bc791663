/*
 * Builds a Hemmemy4 variant with two companions, an En5was and an En5was2, both linked back
 * through m. Alarms 1 and 2 alternate two 60-tick phases. In one phase it spins fast at 10 degrees
 * a tick while moving at speed 1. In the other it spins slowly at 1 degree a tick while moving at
 * speed 4. The rotation of he/ve only advances while an Animal is within 512 units, but the alarm
 * phases keep running regardless of distance. Alarm 0 destroys both companions and then the enemy.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.evilballstuf.En5was;
import owg.lgm.ar1.stuff.evilballstuf.En5was2;

public class Ennemy6 extends Hemmemy4 implements Collider {

    public Ennemy6(double x, double y) {
        super(x, y, 0, false, true, false, "sprite229", null);
    }

    protected Ennemy6(double x, double y, int depth, boolean persistent,
            boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        if (AR1Globals.global.abzolniu > 0) {
            destroy();
            return;
        }
        inv = 0;
        he = 0;
        ve = 0;
        life = 6;
        dir1 = 270;
        dirsp = 1;
        sp = 64;
        // The first phase switch comes after 60 ticks. Until then it moves at hspeed 1.
        alarm[1] = 60;
        spsp = 0;
        moog = GMLib.instance_create(x, y, En5was.class);
        moog.m = this;
        moog2 = GMLib.instance_create(x, y, En5was2.class);
        moog2.m = this;
        hspeed = 1;
    }

    @Override
    public void step() {

        Animal a = GMLib.instance(Animal.class);
        if (a != null) {
            // Out of range, dir1 freezes, but the speed changes made by the alarms still apply.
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
        GMLib.draw_sprite(sprite, image_index, x, y);
    }

    @Override
    public void alarmTriggered(int alarmIndex) {
        switch (alarmIndex) {
            case 0:
                if (moog != null) {
                    moog.destroy();
                    moog = null;
                }
                if (moog2 != null) {
                    moog2.destroy();
                    moog2 = null;
                }
                destroy();
                if (GMLib.floor(GMLib.random(1)) == 0) {
                    GMLib.instance_create(x, y, Fall55.class);
                }

                break;
            case 1:
                // In the fast phase, 60 ticks at 10 degrees turn dir1 through 600 degrees, which
                // is one and two-thirds turns, while the body slows to speed 1.
                dirsp = 10;
                alarm[2] = 60;
                setSpeed(1);
                break;
            case 2:
                dirsp = 1;
                alarm[1] = 60;
                // In the slow phase, 60 ticks at 1 degree turn only 60 degrees, while the body
                // speeds up to 4. Alarm 1 is re-armed, so the two phases keep alternating.
                setSpeed(4);
                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

}
