/*
 * Runs a walking enemy that bobs its eye and gun sprites, aims the gun at the player and fires
 * bursts of three Shotblb1 shots. step keeps dir and the bob offset yeh current for render, and
 * alarms 1, 2 and 3 chain ten steps apart to make each burst, with alarm 1 repeating every 200
 * steps.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;

@SuppressWarnings("serial")
public class Hemmemy4 extends Enemy1 implements Collider {

	double dir;
	double yeh;

	public Hemmemy4(double x, double y) {
		super(x, y, 0, false, true, false, "enemy4", null);
	}

	protected Hemmemy4(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		if (AR1Globals.global.abzolniu > 0) {
			destroy();
		}
		else {
			inv = 0;
			life = 9;
			hspeed = 3;
			alarm[1] = 120;
			dir = 0;
			yeh = 0;
		}
	}

	public void step() {
		// yeh moves by a random step and is then held within -4 to 4, giving a small jitter to the
		// eye and gun.
		yeh += -2 + GMLib.random(4);
		if (yeh > 4) yeh = 4;
		if (yeh < -4) yeh = -4;
		Animal player = GMLib.instance(Animal.class);
		if (player != null) {
			dir = GMLib.point_direction(x, y, player.x, player.y);
		}
	}

	Sprite en4eye = Sprite.get("en4eye");
	Sprite en4gun = Sprite.get("en4gun");

	public void render() {
		GMLib.draw_sprite(sprite, image_index, x, y);
		GMLib.draw_sprite(en4eye, image_index, x - 48, y + yeh);
		// The gun frame splits the circle into 16 parts, so dir 90 gives frame 4.
		GMLib.draw_sprite(en4gun, dir*16/360, x + 48, y + yeh);
	}

	public void alarmTriggered(int numb) {
		// The player is looked up once per alarm; each shot needs it present and within 512 of
		// this instance.
		Animal p = GMLib.instance(Animal.class);
		switch(numb) {
			case 0:
				// Removing the instance also rolls separately for a Fall55 drop and a last shot
				// from the gun side.
				destroy();
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x, y, Fall55.class);
				}
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x + 48, y, Shotblb1.class);
				}
				break;

			case 1:
				// The first burst comes at step 120, then every 200: a shot now, alarm 2 at +10
				// and alarm 3 at +20.
				alarm[1] = 200;
				alarm[2] = 10;
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x + 48, y, Shotblb1.class);
				}
				break;

			case 2:
				alarm[3] = 10;
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x + 48, y, Shotblb1.class);
				}
				break;

			case 3:
				if (p != null && distance_to_object(p) < 512) {
					GMLib.instance_create(x + 48, y, Shotblb1.class);
				}
				break;

			default: super.alarmTriggered(numb);
		}
	}
}
