/*
 * Invisible timer. 150 steps after creation it sets the uxyz and elementye globals, then runs a
 * dialog that shows a message, plays the tele sound and moves to blueplace.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object590 extends Entity {

	public Object590(double x, double y) {
		super(x, y, 0, false, false, false, null, null);
	}

	protected Object590(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	 @Override
	 public void createEvent() {
	  alarm[0]=150;
	 }

	 @Override
	 public void alarmTriggered(int N) {
	  switch (N) {
	   case 0:{
		   			AR1Globals global = AR1Globals.global;
        // The globals are written before the dialog starts, so they are already set when the room
        // change inside it runs.
        global.uxyz=4;
        global.elementye=1;
            new AR1Dialog () { public void dialog () throws ConverseException, SleepException {
                show_message("You have showed yourself worthy.");
                GMLib.sound_play("tele");
                GMLib.transition_kind(0);
                GMLib.room_goto("blueplace");
            }}.start();
		   break;
		}

	   default:
		super.alarmTriggered(N);
	  }
	 }
	}
