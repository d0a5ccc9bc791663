/*
 * Runs an enemy that walks, stops to throw rings of spikes and then resumes its old heading. Alarm
 * 1 throws four diagonal Skippn3 and stops it, alarm 3 throws four straight Object415 120 steps
 * later and stops it again, and alarm 2 restarts movement at speed 3 30 steps after each stop. The
 * spikes are held in moog through moog4 and get m = this, so alarm 0 can remove them along with
 * the enemy.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;

@SuppressWarnings("serial")
public class Object416 extends Enemy3 implements Collider {


	public Object416(double x, double y) {
		super(x, y, 0, false, true, false, "en3ench", null);
	}

	protected Object416(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);

	}

	public void createEvent() {
		if (AR1Globals.global.abzolniu > 0) {
			destroy();
		}
		else {
			inv = 0;
			life = 5;
			dirsp = 2.5;
			sp = 64;
			spsp = 0;
			hspeed = 2;
			alarm[1] = 90;
		}

	}

	public void alarmTriggered(int numb) {
		Animal p = GMLib.instance(Animal.class);
		switch(numb) {
			case 0:
				// Each held spike is removed and its reference cleared before the enemy itself is
				// removed.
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
				// The Fall55 drop is skipped only when the floor of random(3) is zero.
				if (GMLib.floor(GMLib.random(3)) != 0) {
					GMLib.instance_create(x, y, Fall55.class);
				}
				break;

			case 1:
				if (p != null && distance_to_object(p) < 512) {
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
				// The heading is saved only while moving, so a stop does not replace it with the
				// heading of a zero velocity.
				if (hspeed != 0 || vspeed != 0) {
					resumeDir = getDirection();
				}
				hspeed = 0;
				vspeed = 0;
				alarm[3] = 120;
				// From alarm 1 at step t: resume at t+30, straight throw and stop at t+120, resume
				// at t+150, next diagonal throw at t+240.
				alarm[1] = 240;
				alarm[2] = 30;
				break;

			case 2:
				setDirSp(resumeDir, 3);
				break;

			case 3:
				if (p != null && distance_to_object(p) < 512) {
					// Object415 extends Skippn3, so it fits the same moog fields; these
					// assignments replace the references from alarm 1, so alarm 0 then removes
					// only the latest four.
					moog = GMLib.instance_create(x, y, Object415.class);
					moog.m = this;
					moog.setDirection(270);
					moog2 = GMLib.instance_create(x, y, Object415.class);
					moog2.m = this;
					moog2.setDirection(180);
					moog3 = GMLib.instance_create(x, y, Object415.class);
					moog3.m = this;
					moog3.setDirection(90);
					moog4 = GMLib.instance_create(x, y, Object415.class);
					moog4.m = this;
					moog4.setDirection(0);
				}
				if (hspeed != 0 || vspeed != 0) {
					resumeDir = getDirection();
				}
				hspeed = 0;
				vspeed = 0;
				alarm[2] = 30;
				break;

			default: super.alarmTriggered(numb);
		}
	}

	/**
	 * Touching a Tuudna reverses the horizontal motion.
	 */
	protected void collisionTuudna(Tuudna instancia) {
		hspeed = -hspeed;
	}
}
