/*
 * Places a visible, solid tile drawn with the movefloor sprite. It has no behaviour beyond the
 * base entity.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;

public class Movflour extends Entity
{

	public Movflour(double x, double y)
	{
		super(x, y, 0, false, true, true, "movefloor", null);
	}

	protected Movflour(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
