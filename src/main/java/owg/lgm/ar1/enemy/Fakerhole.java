/*
 * Runs a walking enemy whose speed pulses between 1 and 4 every 60 steps and that turns back when
 * it touches a Tuudna. Alarms 1 and 2 schedule each other to keep the pulse going, and alarm 0
 * removes it and may drop a Fall55.
 */
package owg.lgm.ar1.enemy;

import java.util.Iterator;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;

@SuppressWarnings("serial")
public class Fakerhole extends Invable implements Collider {

	public Fakerhole(double x, double y) {
		super(x, y, 0, false, true, false, "sprite229", null);
	}

	protected Fakerhole(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		// A positive abzolniu value removes the instance before any of its state is set.
		if (AR1Globals.global.abzolniu > 0) {
			destroy();
		}
		else {
			inv = 0;
			life = 3;
			alarm[1] = 60;
			hspeed = 1;
		}
	}

	public void render() {
		GMLib.draw_sprite(sprite, image_index, x, y);
	}

	public void alarmTriggered(int numb) {
		switch(numb) {
			case 0:
				destroy();
				// The Fall55 drop is made only when the floor of random(1) comes out as zero.
				if (GMLib.floor(GMLib.random(1)) == 0) {
					GMLib.instance_create(x, y, Fall55.class);
				}
				break;

			case 1:
				alarm[2] = 60;
				setSpeed(1);
				break;

			case 2:
				alarm[1] = 60;
				setSpeed(4);
				break;

			default: super.alarmTriggered(numb);
		}
	}

	public void handleCollisions() {
		Iterator<Tuudna> iterator = getCollisions(Tuudna.class).iterator();
		while (iterator.hasNext()) {
			Tuudna tuudna = iterator.next();
			// Each overlapping Tuudna flips the sign once, so two overlaps in the same step leave
			// hspeed as it was.
			hspeed = -hspeed;
			if (isDisposed()) return;
		}
		super.handleCollisions();
	}
}
