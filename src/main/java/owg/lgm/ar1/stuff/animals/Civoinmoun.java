/*
 * A standing character with the "civ47sr" sprite. Two steps after creation, alarm 0 starts its
 * animation at 0.5 and removes it if the global spooken5 is above 1.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Civoinmoun extends Entity{
	
	public Civoinmoun(double x, double y){
		this(x, y, 0, false, true, false, "civ47sr", null);
	}
	
	protected Civoinmoun(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		alarm[0] = 2;
	}

	public void alarmTriggered(int n){
		switch(n){
			case 0:
				this.image_speed = 0.5;
				if( AR1Globals.global.spooken5 > 1 ) {
					this.destroy();
				}
				break;
			default:
				// Any alarm other than 0 falls through to Entity's handling.
				super.alarmTriggered(n);
		}
	}
}
