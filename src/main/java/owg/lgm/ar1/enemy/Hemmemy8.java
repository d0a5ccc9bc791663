/*
 * Runs a stronger, mirrored form of the gun enemy with 21 life: eye on the right, gun on the left
 * at x - 48, and three-shot Shotblb1 bursts chained through alarms 1, 2 and 3 and repeated every
 * 230 steps. step updates the aim and bob that render draws.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;

@SuppressWarnings("serial")
public class Hemmemy8 extends Enemy1 implements Collider {


	double dir;
	/**
	 * As an int, yeh keeps only the truncated result of each random step: from 0, a step of 1.7
	 * gives 1 and a step of -1.7 gives -1.
	 */
	int yeh;

	public Hemmemy8(double x, double y) {
		super(x, y, 0, false, true, false, "n4enchance", null);
	}

	protected Hemmemy8(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		if (AR1Globals.global.abzolniu > 0) {
			destroy();
		}
		else {
			inv = 0;
			life = 21;
			hspeed = 3;
			alarm[1] = 120;
			dir = 0;
			yeh = 0;
		}
	}

	public void step() {
		yeh += -2 + GMLib.random(4);
		// The clamp keeps the bob within four pixels either way.
		if (yeh > 4) yeh = 4;
		if (yeh < -4) yeh = -4;
		Animal player = GMLib.instance(Animal.class);
		if (player != null) {
			dir = GMLib.point_direction(x, y, player.x, player.y);
		}
	}

	Sprite en4enye = Sprite.get("en4enye");
	Sprite en4gun = Sprite.get("en4gun");

	public void render() {
		GMLib.draw_sprite(sprite, image_index, x, y);
		GMLib.draw_sprite(en4enye, image_index, x + 48, y + yeh);
		// dir*16/360 picks one of 16 gun frames, so facing 180 shows frame 8.
		GMLib.draw_sprite(en4gun, dir*16/360, x - 48, y + yeh);
	}

	public void alarmTriggered(int numb) {
		// p is fetched before the switch so every shooting case can test its range against it.
		Animal p = GMLib.instance(Animal.class);
		switch(numb) {
			case 0:
				destroy();
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x, y, Fall55.class);
				}
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x - 48, y, Shotblb1.class);
				}
				break;

			case 1:
				alarm[1] = 230;
				// Alarm 2 follows 10 steps later and alarm 3 another 10 after that, giving three
				// shots per cycle.
				alarm[2] = 10;
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x - 48, y, Shotblb1.class);
				}
				break;

			case 2:
				alarm[3] = 10;
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x - 48, y, Shotblb1.class);
				}
				break;

			case 3:
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x - 48, y, Shotblb1.class);
				}
				break;

			default: super.alarmTriggered(numb);
		}
	}
}
