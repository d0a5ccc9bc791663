/*
 * A visible, non-solid entity that adds nothing to Entity.
 */
package owg.lgm.ar1.stuff.telefon;

import owg.lgm.Entity;

public class Teletoports extends Entity {

	public Teletoports(double x, double y) 
	{
		// Depth 0, non-persistent, visible, non-solid, sprite "lavamoog", no mask.
		super(x, y, 0, false, true, false, "lavamoog",null);
	}

	protected Teletoports(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) 
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
