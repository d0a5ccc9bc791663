/*
 * A background character at depth 0 using the "femiciv" sprite, animated at speed 0.5 from
 * creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Girlinhous extends Entity{
	
	public Girlinhous(double x, double y){
		this(x, y, 0, false, true, false, "femiciv", null);
	}
	
	protected Girlinhous(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
	}
}
