/*
 * Innkeeper figure that runs a rest sequence while its flag a equals 1. Each step it places a row
 * of Tbalckout strips at the view top offset by fillY and moves the row 16 pixels down. Once fillY
 * passes 640, a dialog restores life to maxlife, clears a and fillY, and removes every Tbalckout
 * instance.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.back.Tbalckout;
import owg.lgm.room.Room;

public class Innkeper extends Entity{
	
	/**
	 * Offset of the next strip row below the view top; at 16 per step it first exceeds 640 on the
	 * 41st step (656).
	 */
	int fillY;
	/**
	 * Rest flag: 1 runs the blackout sequence in step; the closing dialog resets it to 0.
	 */
	public int a;
	
	public Innkeper(double x, double y) {
		super(x, y, 0, false, true, false, "inndig", null);
	}

	protected Innkeper(double x, double y, int depth, boolean persistent, boolean visible, boolean solid,
			String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		fillY=0;
		a=0;
		image_speed=0.5f;
	}

	public void step(){
			// While resting, cover the view with blackout strips, then restore health
			if(a==1){
			Room.ViewData view=GMLib.view();
			// Two strips per row, at xview-120 and xview+120.
			GMLib.instance_create(view.xview-120,view.yview+fillY,Tbalckout.class);
			GMLib.instance_create(view.xview+120,view.yview+fillY,Tbalckout.class);
			fillY+=16;
			if(fillY>640){

				new AR1Dialog() {
					public void dialog() throws ConverseException, SleepException {

					show_message("Thanks for resting here.");
					show_message("Full health restored!");
					AR1Globals.global.life=AR1Globals.global.maxlife;

					Innkeper.this.a=0;
					fillY=0;
					GMLib.instance_destroy_all(Tbalckout.class);
					}
				}.start();
			}
		}
	}
}
