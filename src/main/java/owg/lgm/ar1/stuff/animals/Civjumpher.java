/*
 * An invisible marker with no behaviour of its own. Civimghom counts and destroys each one it
 * touches.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;

public class Civjumpher extends Entity{
	
	public Civjumpher(double x, double y){
		this(x, y, 0, false, false, false, "ev_", null);
	}
	
	protected Civjumpher(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
