/*
 * A background character at depth 0 that shows the "seller" sprite and sets its animation speed to
 * 0.5 on creation.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Barseller extends Entity{
	
	public Barseller(double x, double y){
		this(x, y, 0, false, true, false, "seller", null);
	}
	
	protected Barseller(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
	}
}
