/*
 * Builds a turret enemy that rises from its start height and aims a gun sprite at the nearest
 * Animal. It follows the same climb cap and jump logic as the other rising enemies. Once high up,
 * it fires a Poisarrw every 120 ticks at an Animal within 320 units. It exists even when abzolniu
 * is positive, as long as an Object528 is present. Alarm 0 destroys it and spawns a Sandfall, plus
 * a Fall55 drop that depends on a GMLib.random roll.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.special.Sandfall;

public class Enemy56 extends Invable {

    double dir;

    public Enemy56(double x, double y) {
        super(x, y, 1, false, true, false, "verryevilup", null);
    }

    protected Enemy56(double x, double y, int depth, boolean persistent,
            boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        // Removal needs both conditions: abzolniu above 0 and no Object528 instance. If an
        // Object528 exists, this enemy is always kept.
        if (!GMLib.instance_exists(Object528.class) && AR1Globals.global.abzolniu > 0) {
            destroy();
            return;
        }
        life = 12;
        alarm[1] = 60;
    }

    @Override
    public void step() {
        Animal a = GMLib.instance(Animal.class);
        if (a != null) {
            // Re-aims every step. When no Animal exists, dir keeps its last value, and it starts
            // at 0.
            dir = GMLib.point_direction(x, y, a.x, a.y);

        }
        // If the point 190 units above the start is blocked, the climb stops 126 above the start.
        // Otherwise it stops at 190.
        if (!place_free(x, ystart - 190)) {
            if (y < ystart - 126) {
                vspeed = 0;

            }
        } else if (y < ystart - 190) {
            vspeed = 0;
        }
    }
    /**
     * Loaded when the instance is created.
     */
    Sprite en4gun = Sprite.get("en4gun");

    @Override
    public void render() {
        GMLib.draw_sprite(sprite, image_index, x, y);
        // The gun sprite has one frame for each 22.5 degrees, so 360 degrees map onto 16 frames.
        // For example, dir 90 gives frame 4 and dir 180 gives frame 8. It is drawn 32 units right
        // and down from the body's origin.
        GMLib.draw_sprite(en4gun, (dir * 16.0 / 360.0), x + 32, y + 32);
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
                if (a != null) {
                    // Below 120 above the start, the enemy jumps at a close Animal (under 128
                    // units) and re-checks every 30 ticks.
                    if (y > ystart - 120) {
                        if (distance_to_object(a) < 128) {
                            vspeed = -8;

                        }
                        alarm[1] = 30;

                    } else {
                        if (distance_to_object(a) < 320) {
                            // High up, it fires from 32 right and 12 down, and re-checks only
                            // every 120 ticks.
                            GMLib.instance_create(x + 32, y + 12, Poisarrw.class);
                        }
                        alarm[1] = 120;

                    }
                }
                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

}
