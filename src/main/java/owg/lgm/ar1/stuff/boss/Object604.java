/*
 * Invisible timer. 150 steps after creation it sets global uxyz to 2 and goes straight to the
 * cavetown room with transition kind 0, with no dialog.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object604 extends Entity {

	public Object604(double x, double y) {
		super(x, y, 0, false, false, false, null, null);
	}

	protected Object604(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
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
		   AR1Globals.global.uxyz=2;
		   GMLib.transition_kind(0);
		   GMLib.room_goto("cavetown");
		   break;
		}

	   default:
		super.alarmTriggered(N);
	  }
	 }
	}
