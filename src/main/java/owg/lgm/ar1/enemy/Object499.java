/*
 * Runs a shooter that rises up to 190 above its start and sinks back, firing a Shotblb1 every 45
 * steps while above its start line. Alarms 2 and 3 swap vspeed between -8 and 8 every 120 steps,
 * and step keeps y between ystart - 190 and ystart by stopping it and pushing it back 8.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.special.Sandfall;

@SuppressWarnings("serial")
public class Object499 extends Invable {

	public Object499(double x, double y) {
		super(x, y, 1, false, true, false, "speciviup", null);
	}

	protected Object499(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		inv = 0;
		life = 30;
		alarm[1] = 60;
		alarm[2] = 90;
	}

	public void step() {
		// At 8 per step, a 120-step swing would cover 960, so these bounds rather than the alarms
		// set how far it travels.
		if (y < ystart - 190) {
			vspeed = 0;
			y += 8;
		}
		if (y > ystart) {
			vspeed = 0;
			y -= 8;
		}
	}

	public void alarmTriggered(int numb) {
		switch(numb) {
			case 0:
				destroy();
				// On removal it may drop a Fall55 offset by 32 on both axes, and it always spawns
				// a Sandfall.
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x + 32, y + 32, Fall55.class);
				}
				GMLib.instance_create(x, y, Sandfall.class);
				break;

			case 1:
				alarm[1] = 45;
				Animal p = GMLib.instance(Animal.class);
				if (p != null) {
					// Shots fire only while y is above ystart, so none comes while it rests at the
					// lower bound.
					if (y < ystart) {
						GMLib.instance_create(x + 32, y + 12, Shotblb1.class);
					}
				}
				break;

			case 2:
				alarm[3] = 120;
				vspeed = -8;
				break;

			case 3:
				alarm[2] = 120;
				vspeed = 8;
				break;

			default: super.alarmTriggered(numb);
		}
	}
}
