/*
 * Builds an enemy that drifts sideways at hspeed 2 and carries two Enmy1basll companions at depths
 * 1 and -1. While an Animal is within 512 units, step rotates the offset pair he/ve around it at
 * radius sp. render draws two chains of ballxx sprites along those offsets. Touching a Tuudna
 * reverses its horizontal direction. Alarm 0 destroys both companions, then the enemy, and may
 * drop a Fall55.
 */
package owg.lgm.ar1.enemy;

import java.util.Collection;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.boss.HEVE1;
import owg.lgm.ar1.stuff.evilballstuf.Enmy1basll;

public class Enemy1 extends HEVE1 implements Collider {

    protected double dir1, dirsp, sp, spsp;
    protected Enmy1basll moog, moog2;

    public Enemy1(double x, double y) {
        super(x, y, 0, false, true, false, "enemy1", null);
    }

    protected Enemy1(double x, double y, int depth, boolean persistent,
            boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        // When the global abzolniu counter is positive, the enemy removes itself before creating
        // any companions. Nothing has to be cleaned up on that path.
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
        moog = GMLib.instance_create(x, y, Enmy1basll.class);
        moog.m = this;
        // The two companions get opposite depths, so one is drawn on each side of the enemy.
        moog.depth = 1;
        moog2 = GMLib.instance_create(x, y, Enmy1basll.class);
        moog2.m = this;
        moog2.depth = -1;
        hspeed = 2;

    }

    @Override
    public void step() {

        Animal a = GMLib.instance(Animal.class);
        if (a != null) {
            // The spin only advances while the Animal is within 512 units. Out of range, he/ve
            // keep their last values.
            if (distance_to_object(a) < 512) {
                sp += spsp;
                dir1 += dirsp;
                he = GMLib.lengthdir_x(sp, dir1);
                ve = GMLib.lengthdir_y(sp, dir1);
            }

        }
    }
    /**
     * Looked up once for each instance, when the field is initialised.
     */
    Sprite ballxx = Sprite.get("ballxx");

    @Override
    public void render() {

        Animal a = GMLib.instance(Animal.class);
        // With no Animal present, nothing is drawn at all, not even the enemy's own sprite. The
        // same holds when the Animal is 512 or more units away.
        if (a == null) {
            return;
        }
        if (distance_to_object(a) < 512) {
            double skel = 1;
            for (int i = 0; i < 4; i++) {
                // skel runs 0.75, 0.5, 0.25, 0. This places four balls from three quarters of the
                // he/ve offset down to the origin. For example, with he 0 and ve 64 they sit at
                // y+48, y+32, y+16 and y.
                skel -= 0.25;
                GMLib.draw_sprite(ballxx, image_index,
                        x + he * skel,
                        y + ve * skel);
            }

            GMLib.draw_sprite(sprite, image_index, x, y);
            skel = 1;
            for (int i = 0; i < 4; i++) {
                skel -= 0.25;
                // The second chain starts 34 units to the right and negates the horizontal offset.
                // It mirrors the first chain left to right.
                GMLib.draw_sprite(ballxx, image_index,
                        x + 34 - he * skel,
                        y + ve * skel);
            }
        }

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
                // Stops processing once a collision has disposed of this object. The super call is
                // skipped too.
                if (isDisposed()) {
                    return;
                }
            }
        }

        super.handleCollisions();
    }

    protected void collisionTuudna(Tuudna m) {
        // Each overlapping Tuudna flips the sign. Two overlaps in the same check therefore cancel
        // out and leave hspeed unchanged.
        hspeed = -hspeed;
    }
}
