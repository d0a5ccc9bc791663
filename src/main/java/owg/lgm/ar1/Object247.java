/*
 * Places a visible, non-solid decoration drawn with sprite152 at depth 0. It has no behaviour
 * beyond the base entity.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Object247 extends Entity
{

	public Object247(double x, double y)
	{
		super(x, y, 0, false, true, false, "sprite152", null);
	}

	protected Object247(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
