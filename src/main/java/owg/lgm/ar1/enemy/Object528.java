/*
 * Runs a gun that turns its frame toward the player and fires bursts of three Shotblb1 shots from
 * its own position. Alarm 1 first fires at step 120 and then every 230 steps, with alarms 2 and 3
 * following ten steps apart, and its destroy event spawns an Explodd3.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Explodd3;
import owg.lgm.ar1.fallers.Fall55;

@SuppressWarnings("serial")
public class Object528 extends Enemy1 {

	double dir;
	int yeh;

	public Object528(double x, double y) {
		super(x, y, 0, false, true, false, "en4gun", null);
	}

	protected Object528(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		// No abzolniu check is made here, so creation never removes this instance.
		inv = 0;
		life = 21;
		alarm[1] = 120;
		dir = 0;
		yeh = 0;
		// Shifts the gun 32 to the left of the point where it was placed.
		x -= 32;
	}

	public void destroyEvent() {
		GMLib.instance_create(x, y, Explodd3.class);
	}

	public void step() {
		Animal player = GMLib.instance(Animal.class);
		if (player != null) {
			dir = GMLib.point_direction(x, y, player.x, player.y);
		}
	}

	public void render() {
		// The frame comes from dir in 16 steps of 22.5 degrees, so aiming at 45 shows frame 2.
		GMLib.draw_sprite(sprite, dir*16/360, x, y);
	}

	public void alarmTriggered(int numb) {
		// p is fetched once so every shooting case can check that the player exists and is within
		// 512.
		Animal p = GMLib.instance(Animal.class);
		switch(numb) {
			case 0:
				destroy();
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x, y, Fall55.class);
				}
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x, y, Shotblb1.class);
				}
				break;

			case 1:
				// Each cycle gives three shots: now, then at +10 via alarm 2 and at +20 via alarm
				// 3.
				alarm[1] = 230;
				alarm[2] = 10;
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x, y, Shotblb1.class);
				}
				break;

			case 2:
				alarm[3] = 10;
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x, y, Shotblb1.class);
				}
				break;

			case 3:
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x, y, Shotblb1.class);
				}
				break;

			default: super.alarmTriggered(numb);
		}
	}
}
