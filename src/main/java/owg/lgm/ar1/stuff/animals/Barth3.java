/*
 * A standing character with the "civ2" sprite, animated at 0.5. It removes itself at creation once
 * the global abzolniu is above zero, which is the case where Barth3out remains instead.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Barth3 extends Entity{
	
	public Barth3(double x, double y){
		this(x, y, 0, false, true, false, "civ2", null);
	}
	
	protected Barth3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
		if( AR1Globals.global.abzolniu > 0 ) {
			destroy();
		}
	}
}
