/*
 * Invisible timer spawned by a defeated boss. 150 steps after creation it runs a dialog that shows
 * the defeat message, then moves to the endplace room with transition kind 0.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;

public class Object503 extends Entity {

	public Object503(double x, double y) {
		super(x, y, 0, false, false, false, null, null);
	}

	protected Object503(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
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
		            // The dialog runs via start(), and the room change happens inside it after the
		            // message.
		            new AR1Dialog () { public void dialog () throws ConverseException, SleepException {
		                show_message("Final boss defeated.");
		                GMLib.transition_kind(0);
		                GMLib.room_goto("endplace");
		            }}.start();
		   break;
		}

	   default:
		super.alarmTriggered(N);
	  }
	 }

	}
