/*
 * Boss that travels right at hspeed 4 and bounces horizontally off Tuudna. Each step it rotates an
 * orbit offset he/ve of radius 64 around itself, alongside the two Enrwas it creates. Passing x
 * 1792 ends it with explosions and a Destabl. Alarm 0 instead removes it and its two Enrwas and
 * may spawn Fall55.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.explodd.Explodd2;
import owg.lgm.ar1.explodd.Explodd3;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.evilballstuf.Enrwas;
import owg.lgm.ar1.stuff.fakings.Destabl;

public class Weirdboss extends HEVE1 implements Collider {

	public Weirdboss(double x, double y) {
		super(x, y, 0, false, true, false, "enmy5", null);
	}

	protected Weirdboss(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	double dir1;
	double sp;
	double dirsp;
	double spsp;

	Enrwas moog;
	Enrwas moog2;
	
	@Override
	public void createEvent() {
		he = 0;
		ve = 0;
		dir1 = 270;
		// Turning 2.5 degrees per step gives one orbit lap every 144 steps.
		dirsp = 2.5;
		sp = 64;
		spsp = 0;

		moog = GMLib.instance_create(x, y, Enrwas.class);
		moog.m = this;
		moog.depth = 1;
		moog2 = GMLib.instance_create(x, y, Enrwas.class);
		moog2.m = this;
		moog2.depth = -1;
		hspeed = 4;
		// Sets the smcavseald global as soon as the boss appears.
		AR1Globals.global.smcavseald = 1;
	}

	@Override
	public void step() {
		sp += spsp;
		dir1 += dirsp;
		he = GMLib.lengthdir_x(sp, dir1);
		ve = GMLib.lengthdir_y(sp, dir1);

		if (this.x > 1792) {
			GMLib.instance_create(x, y, Explodd3.class);
			// Destroys every Enrwas in the room, not only moog and moog2, and gives each its own
			// Explodd2.
			for (Enrwas body : GMLib.instances(Enrwas.class)) {
				GMLib.instance_create(body.x, body.y, Explodd2.class);
				body.destroy();
			}
			GMLib.instance_create(1728, 224, Destabl.class);
			destroy();
			return;
		}
	}

	@Override
	public void alarmTriggered(int N) {
		switch (N) {
		case 0: {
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
		}

		default:
			super.alarmTriggered(N);
		}
	}

	@Override
	public void handleCollisions() {
		for (Tuudna other : this.getCollisions(Tuudna.class)) {
			// Reversing hspeed makes the boss bounce back horizontally off Tuudna.
			hspeed = -hspeed;
			if (isDisposed()) {
				return;
			}
		}
		super.handleCollisions();
	}
}
