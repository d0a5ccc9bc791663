/*
 * A non-solid falling block that uses the graeond sprite and takes its frame from the global
 * style. Each step it adds gravity until a Top lies at its next position. If a Weirdboss exists,
 * the block stays put until the boss has moved past it. The block then plays a crash sound when it
 * lands.
 */
package owg.lgm.ar1.stuff.fakings;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Top;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.boss.Weirdboss;

public class Sealer extends Entity {

    public Sealer( double x, double y )
    {
        super( x, y, 0, false, true, false, "graeond", null );
    }

    protected Sealer( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent()
    {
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

    @Override
    public void step()
    {
        Weirdboss boss = GMLib.instance( Weirdboss.class );
        if ( boss != null ) {
            // The block only starts falling once the boss is more than 64 pixels to its right. For
            // example, with x = 100 the boss needs x > 164.
            if ( boss.x > x + 64 ) {
                // The Top is checked at the position the block would reach next step, y + vspeed,
                // so it stops before overlapping. From rest, vspeed reaches 1.0 after five steps.
                if ( place_meeting( x, y + vspeed, Top.class ) ) {
                    // The sound plays only on the step the block is still moving. Later steps find
                    // vspeed already 0 and stay silent.
                    if ( vspeed > 0 ) GMLib.sound_play( "crash" );
                    vspeed = 0;
                } else vspeed = vspeed + .2;
            }
        } else {
            if ( place_meeting( x, y + vspeed, Top.class ) ) {
                vspeed = 0;
            } else vspeed = vspeed + .2;
        }
    }
}
