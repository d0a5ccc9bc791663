/*
 * Builds an enemy that rises from its start height and either jumps or shoots, depending on how
 * high it has climbed. step caps the climb relative to ystart. Alarm 1 re-checks the nearest
 * Animal on a timer. Near the start it jumps when the Animal is close, and once it is high up it
 * fires a Shotblb1. Alarm 0 destroys it and spawns a Sandfall, plus a Fall55 drop that depends on
 * a GMLib.random roll.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.special.Sandfall;

public class Enemy2 extends Invable {

    public Enemy2(double x, double y) {
        super(x, y, 1, false, true, false, "eviilup", null);
    }

    protected Enemy2(double x, double y, int depth, boolean persistent,
            boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        if (AR1Globals.global.abzolniu > 0) {
            destroy();
            return;
        }
        // life 12 sets its durability. Alarm 1 begins the jump/shoot cycle after 60 ticks.
        inv = 0;
        life = 12;
        alarm[1] = 60;
    }

    @Override
    public void step() {

        // If the point 190 units above the start is blocked, rising stops once y passes 126 above
        // the start. Otherwise it stops at 190 above.
        if (!place_free(x, ystart - 190)) {
            if (y < ystart - 126) {
                vspeed = 0;

            }
        } else if (y < ystart - 190) {
            vspeed = 0;
        }

    }

    @Override
    public void alarmTriggered(int alarmIndex) {
        switch (alarmIndex) {
            case 0:
                destroy();
                if (GMLib.floor(GMLib.random(1)) == 0) {
                    GMLib.instance_create(x + 32, y + 32, Fall55.class);
                }
                GMLib.instance_create(x, y, Sandfall.class);
                break;
            case 1:
                Animal a = GMLib.instance(Animal.class);
                // With no Animal present, alarm 1 is not re-armed, so the cycle stops until
                // something else sets it.
                if (a != null) {
                    // Below 120 units above the start counts as near the ground. There, an Animal
                    // within 128 units triggers a jump of vspeed -8, and the check repeats every
                    // 30 ticks.
                    if (y > ystart - 120) {
                        if (distance_to_object(a) < 128) {
                            vspeed = -8;

                        }
                        alarm[1] = 30;

                    } else {
                        if (distance_to_object(a) < 320) {
                            // Once the enemy is high up, it shoots from 32 right and 12 down of
                            // its origin at an Animal within 320 units, and checks again every 45
                            // ticks.
                            GMLib.instance_create(x + 32, y + 12, Shotblb1.class);
                        }
                        alarm[1] = 45;

                    }
                }
                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

}
