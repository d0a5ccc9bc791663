/*
 * A character with sprite238, animated at 0.5, that removes itself once abzolniu is above zero.
 * Barth3 uses the same condition, and Barth3out appears only in that case.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Guyousaved extends Entity{
	
	public Guyousaved(double x, double y){
		this(x, y, 0, false, true, false, "sprite238", null);
	}
	
	protected Guyousaved(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
		if( AR1Globals.global.abzolniu > 0 ) {
			this.destroy();
		}
	}
}
