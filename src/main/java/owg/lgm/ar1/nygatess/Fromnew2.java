/*
 * Places an invisible, non-solid, non-persistent entity at depth 1 with sprite "ev_" and no mask;
 * it overrides no events.
 */
package owg.lgm.ar1.nygatess;

import owg.lgm.Entity;

public class Fromnew2 extends Entity
{

    public Fromnew2(double x, double y)
    {
		this(x, y, 1, false, false, false, "ev_", null);
	}

	protected Fromnew2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

}
