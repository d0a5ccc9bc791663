/*
 * A plain, non-solid, visible closedoor image at depth 4, with no behaviour of its own.
 */
package owg.lgm.ar1.stuff.gatenot;

import owg.lgm.Entity;

public class Closem extends Entity {

    public Closem( double x, double y )
    {
        super( x, y, 4, false, true, false, "closedoor", null );
    }

    protected Closem( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

}
