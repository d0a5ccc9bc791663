/*
 * Throws a spike that flies out at speed 32 for 10 steps, reverses along its path for 10 more and
 * is then removed. Alarm 0 does the turn and schedules alarm 3, which ends it.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;

@SuppressWarnings("serial")
public class Object415 extends Skippn3 {

	public Object415(double x, double y) {
		super(x, y, 1, false, true, false, "betrspik", null);
	}

	protected Object415(double x, double y, int depth, boolean persist, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persist, visible, solid, sprite, mask);
	}

	public void createEvent() {
		damage = 16;
		GMLib.sound_play("sendspik");
		hspeed = 32;
		alarm[1] = 2;
		alarm[0] = 10;
	}

	public void alarmTriggered(int numb) {
		switch(numb) {
			case 0:
				hspeed = -hspeed;
				vspeed = -vspeed;
				alarm[3] = 10;
				break;

			case 1:
				// Frames follow the heading in 45-degree steps, so direction 90 gives frame 2;
				// waiting two steps lets any direction the creator sets after spawning take effect
				// first.
				image_single(getDirection()/45);
				break;

			case 2:
				// alarm 2 deliberately does nothing here
				break;

			case 3:
				destroy();
				break;

			default: super.alarmTriggered(numb);
		}
	}
}
