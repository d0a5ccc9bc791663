/*
 * A character with sprite345, animated at 0.5, that removes itself at creation when the global
 * gsgfhfs is 0 or below. Evilguy sets that global to 0 when it is created.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Guylooklava extends Entity{
	
	public Guylooklava(double x, double y){
		this(x, y, 0, false, true, false, "sprite345", null);
	}
	
	protected Guylooklava(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
		if( AR1Globals.global.gsgfhfs <= 0 ) {
			this.destroy();
		}
	}
}
