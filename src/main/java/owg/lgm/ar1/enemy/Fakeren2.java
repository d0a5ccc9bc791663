/*
 * Builds a disguised variant of Enemy2 with animation frozen and life 7. It polls every 15 ticks
 * for an Animal within 128 units while it is below its climb cap. When it finds one, it jumps with
 * vspeed -8. Its climb stops at a fixed 190 units above the start, with no blocked-ceiling check.
 * Alarm 0 destroys it and spawns only a Sandfall, with no Fall55 drop.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.special.Sandfall;

public class Fakeren2 extends Enemy2 {

    public Fakeren2(double x, double y) {
        super(x, y, 1, false, true, false, "desfaller", null);
    }

    protected Fakeren2(double x, double y, int depth, boolean persistent,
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
        life = 7;
        alarm[1] = 60;
        // image_speed 0 holds the current frame of the sprite, so the object does not animate
        // until something changes this value.
        image_speed = 0;
    }

    @Override
    public void step() {
        // This replaces Enemy2's step entirely. Rising stops 190 above the start even when that
        // point is blocked.
        if (y < ystart - 190) {
            vspeed = 0;
        }
    }

    @Override
    public void alarmTriggered(int alarmIndex) {
        switch (alarmIndex) {
            case 0:
                destroy();
                GMLib.instance_create(x, y, Sandfall.class);
                break;
            case 1:
                // Re-arming comes before the Animal lookup, so polling continues even when no
                // Animal exists. Enemy2 does the opposite and stops its alarm in that case.
                alarm[1] = 15;
                Animal a = GMLib.instance(Animal.class);
                if (a != null) {
                    if (y > ystart - 190) {
                        if (distance_to_object(a) < 128) {
                            vspeed = -8;
                            // A jump overwrites the 15-tick re-arm with 0. The next poll therefore
                            // does not follow on the normal 15-tick schedule.
                            alarm[1] = 0;
                        }
                    }
                }
                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

}
