/*
 * Places the earth symbol, a visible, non-solid decoration drawn at depth 1 with no behaviour
 * beyond the base entity.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Gronsymb extends Entity
{

	public Gronsymb(double x, double y)
	{
		super(x, y, 1, false, true, false, "symbearth", null);
	}

	protected Gronsymb(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
