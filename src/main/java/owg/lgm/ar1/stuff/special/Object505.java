/*
 * Plays its animation once at half speed, then freezes and flickers between frame 0 and the
 * second-to-last frame. Alarm 0 fires 60 steps after the freeze: it makes background 7 a visible
 * whitehite foreground and plays a burst of sounds. Alarm 1 fires 30 steps later and runs a dialog
 * that grants rewards and moves to hiddenplace.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.room.Room;

public class Object505 extends Entity {

	@Override
	public void createEvent() {
		image_speed = 0.5d;
		GMLib.sound_play("pling");
	}

	@Override
	public void step() {
		// Pinning the index to exactly n-2 keeps this test false afterwards, so alarm 0 is set
		// only once.
		if (image_index > image_number() - 2) {
			image_speed = 0d;
			image_index = image_number() - 2;
			alarm[0] = 60;
		}
		
		if (image_speed == 0d) {
			// With 10 frames, the index alternates 8, 0, 8 on each step. With 6 or fewer frames it
			// stays on n-2.
			if (image_index > 4d) image_single(0d);
			else image_single(image_number() - 2);
		}
	}
	
	@Override
	public void alarmTriggered(final int alarmIndex) {
		switch (alarmIndex) {
		case 0:
			final Room.BackgroundData background = Room.CURRENT.backgrounds[7];
			background.visible = true;
			background.setBackgroundName("whitehite");
			background.foreground = true;

			alarm[1] = 30;
			GMLib.sound_play("badstart");
			GMLib.sound_play("bang1");
			GMLib.sound_play("bang2");
			GMLib.sound_play("bang3");
			GMLib.sound_play("biglaza");
			GMLib.sound_play("crash");
			break;

		case 1:
			GMLib.sound_play("tele");
			new AR1Dialog() {
				boolean did = false;

				@Override
				public void dialog() throws AR1Dialog.ConverseException {
					show_message("Something great has happened.");

					// did limits the rewards to one grant per dialog object, even if dialog() runs
					// again.
					if (!did) {
						AR1Globals.global.score += 300;
						AR1Globals.global.abzolniu = 1;
						AR1Globals.global.uxyz = 2;
						did = true;
					}
					sleep(500);
					GMLib.transition_kind(0);
					GMLib.room_goto("hiddenplace");
				}
			}.start();
			break;
		default:
			super.alarmTriggered(alarmIndex);
		}
	}

	public Object505(final double x, final double y) {
		super(x, y, 0, false, true, false, "sprite306", null);
	}
	protected Object505(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
