/*
 * A boss character that speaks two lines on timers. Alarm 0, set to 30 at creation, shows the
 * first line and arms alarm 1 for 30 steps later, which shows the second. Creation also resets the
 * global gsgfhfs to 0, and destroying it removes every Enemy56.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Enemy56;

public class Evilguy extends Entity{
	
	public Evilguy(double x, double y){
		this(x, y, 0, false, true, false, "evilself", null);
	}
	
	protected Evilguy(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		alarm[0] = 30;
		AR1Globals.global.gsgfhfs = 0;
	}

	public void destroyEvent(){
		GMLib.instance_destroy_all(Enemy56.class);
	}

	public void alarmTriggered(int n){
		switch(n){
			case 0:
				// The second line's timer is armed before the first dialog starts.
				alarm[1] = 30;
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("YOU! How did you get here? You will not ruin my plan!");
					}
				}.start();
				break;
			case 1:
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("When I have crushed you I will have access to the great powerstone and I can take over the world!");
					}
				}.start();
				break;
			default:
				super.alarmTriggered(n);
		}
	}
}
