/*
 * A solid, visible Ground block that uses the graeond sprite at depth 0. Two steps after creation
 * it fixes its displayed frame to the shared global style. The gathering controllers in this
 * package later swap each instance for a door object.
 */
package owg.lgm.ar1.stuff.fakings;

import owg.lgm.ar1.Ground;
import owg.lgm.ar1.accessories.AR1Globals;

public class Destabl extends Ground {

    public Destabl( double x, double y )
    {
        super( x, y, 0, false, true, true, "graeond", null );
    }

    protected Destabl( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent()
    {
        // The frame is set from alarm 0 rather than here, so the style value is read two steps
        // after creation.
        alarm[ 0 ] = 2;
    }

    @Override
    public void alarmTriggered( int evalNumber )
    {
        switch ( evalNumber ) {
            case 0:{
                image_single( AR1Globals.global.style );
                break;
            }
            default:{
                super.alarmTriggered( evalNumber );
            }
        }
    }
}
