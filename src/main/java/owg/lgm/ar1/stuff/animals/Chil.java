/*
 * A decorative entity drawn at depth -2 with the "ceild" sprite, animated at speed 0.5 from
 * creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Chil extends Entity{
	
	public Chil(double x, double y){
		this(x, y, -2, false, true, false, "ceild", null);
	}
	
	protected Chil(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
	}
}
