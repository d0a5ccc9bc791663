/*
 * Builds an enemy that walks at hspeed 2 and, every 120 ticks, stops for 30 ticks to release four
 * Skippn3 projectiles. The projectiles leave on the diagonals 45, 135, 225 and 315 degrees, but
 * only when an Animal is within 512 units. resumeDir carries the travel direction across each
 * pause, and alarm 2 restarts movement along it at speed 3. Touching a Tuudna reverses hspeed and
 * records the new direction. Alarm 0 destroys any live projectiles and the enemy, and usually
 * drops a Fall55.
 */
package owg.lgm.ar1.enemy;

import java.util.Collection;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;

public class Enemy3 extends Invable implements Collider {

    /**
     * References to the most recent volley only. Each one is linked back through its m field.
     */
    Skippn3 moog, moog2, moog3, moog4;
    double dirsp, sp, spsp;
    double resumeDir;

    public Enemy3(double x, double y) {
        super(x, y, 0, false, true, false, "enemy3", null);
    }

    protected Enemy3(double x, double y, int depth, boolean persistent,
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
        life = 5;
        dirsp = 2.5;
        sp = 64;
        spsp = 0;
        hspeed = 2;
        // Until the first pause stores a real heading, resuming falls back to direction 0.
        resumeDir = 0;
        // The first volley comes after 90 ticks. Later ones follow every 120 ticks.
        alarm[1] = 90;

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
                if (moog3 != null) {
                    moog3.destroy();
                    moog3 = null;
                }
                if (moog4 != null) {
                    moog4.destroy();
                    moog4 = null;
                }

                destroy();
                // A Fall55 is created unless the floored GMLib.random(3) roll comes out 0.
                if (GMLib.floor(GMLib.random(3)) != 0) {
                    GMLib.instance_create(x, y, Fall55.class);
                }
                break;
            case 1:
                Animal a = GMLib.instance(Animal.class);
                if (a != null) {
                    if (distance_to_object(a) < 512) {
                        // Each volley reassigns all four references to the new projectiles.
                        moog = GMLib.instance_create(x, y, Skippn3.class);
                        moog.m = this;
                        moog.setDirection(315);
                        moog2 = GMLib.instance_create(x, y, Skippn3.class);
                        moog2.m = this;
                        moog2.setDirection(225);
                        moog3 = GMLib.instance_create(x, y, Skippn3.class);
                        moog3.m = this;
                        moog3.setDirection(135);
                        moog4 = GMLib.instance_create(x, y, Skippn3.class);
                        moog4.m = this;
                        moog4.setDirection(45);
                    }
                }
                // The direction is saved only while the enemy is moving. When it is already
                // stopped, getDirection could not reflect the last heading, so the older resumeDir
                // is kept.
                if (hspeed != 0 || vspeed != 0) {
                    resumeDir = getDirection();
                }
                hspeed = 0;
                vspeed = 0;

                alarm[1] = 120;
                // Alarm 2 fires 30 ticks into the 120-tick cycle. The enemy therefore stands still
                // for 30 ticks and moves for the remaining 90.
                alarm[2] = 30;

                break;
            case 2:
                // Movement resumes at speed 3 along the saved heading, not at the initial hspeed
                // of 2.
                setDirSp(resumeDir, 3);
                break;
            default:
                super.alarmTriggered(alarmIndex);
                break;
        }
    }

    @Override
    public void handleCollisions() {
        {
            Collection<Tuudna> mm = getCollisions(Tuudna.class);
            for (Tuudna m : mm) {
                collisionTuudna(m);
                if (isDisposed()) {
                    return;
                }
            }
        }

        super.handleCollisions();
    }

    protected void collisionTuudna(Tuudna m) {
        hspeed = -hspeed;
        // Recording the reversed heading means the next pause resumes the bounced direction
        // instead of the one it had before.
        resumeDir = getDirection();
    }

}
