/*
 * Timed wind phase. Creation clears the Animal's gravity and friction; alarm 0, 32 ticks later,
 * may spawn four Windsds and sets www so this entity rises and jitters. Alarm 1, 32 ticks after
 * that, gives the Animal gravity 0.5 downward and friction 0.3 and removes this entity.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.enemy.Windsds;
import owg.lgm.ar1.stuff.boss.Elemboss;

public class Windevil extends Entity {
	boolean www;

	public Windevil(double x, double y) {
		super(x, y, 0, false, false, false, "jewari", null);
	}

	protected Windevil(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,
			String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent() {
		this.alarm[0] = 32;
		this.www = false;
		Animal obj = GMLib.instance(Animal.class);
		if (obj != null) {
			obj.gravity = 0;
			obj.gravity_direction = 0;
			obj.friction = 0;
		}
	}

	public void step() {
		if (this.www) {
			this.vspeed = this.vspeed - 0.2D;
			// random(2.0) lies between 0 and 2, so hspeed shifts by -1 to +1 each step.
			this.hspeed = this.hspeed - 1 + GMLib.random(2.0);
		}
	}

	public void alarmTriggered(int index) {
		switch (index) {
		case 0:
			{
				Elemboss obj = GMLib.instance(Elemboss.class);
				// Windsds appear at the four corners from 0,0 to 640,480 only once the boss's life
				// is below 125.
				if (obj.life < 125) {
					GMLib.instance_create(0, 0, Windsds.class);
					GMLib.instance_create(640, 0, Windsds.class);
					GMLib.instance_create(0, 480, Windsds.class);
					GMLib.instance_create(640, 480, Windsds.class);
				}
				this.alarm[1] = 32;
				this.www = true;
			}
			break;
		case 1:
			{
				Animal ani = GMLib.instance(Animal.class);
				if (ani != null) {
					ani.gravity = 0.5D;
					ani.gravity_direction = 270;
					ani.friction = 0.3D;
				}
				this.destroy();
			}
			break;
		default:
			super.alarmTriggered(index);
			break;
		}
	}
}
