/*
 * A non-solid closedoor image at depth 2. Two steps after creation it hides itself if the global
 * savedud counter is above 1.
 */
package owg.lgm.ar1.stuff.gatenot;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Hitsavedud extends Entity {

    public Hitsavedud( double x, double y )
    {
        super( x, y, 2, false, true, false, "closedoor", null );
    }

    protected Hitsavedud( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent()
    {
        this.alarm[ 0 ] = 2;
    }

    @Override
    public void alarmTriggered( int evalNumber )
    {
        switch ( evalNumber ) {
            case 0:{
                // The check runs once, when alarm 0 fires. With savedud at 2 or more the image
                // disappears, while 0 or 1 leaves it shown.
                if ( AR1Globals.global.savedud > 1 ) this.visible = false;
                break;
            }
            default:{
                super.alarmTriggered( evalNumber );
            }
        }
    }
}
