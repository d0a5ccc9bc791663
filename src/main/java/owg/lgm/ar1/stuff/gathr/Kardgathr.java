/*
 * A display and controller for the three-piece big keycard. It draws the base sprite plus each
 * collected piece. Sixty steps after creation, if an Animal exists and all three pieces are held,
 * it plays the light burst. It then runs a dialog that sets opennewye3. The final message depends
 * on opennewye4, which is set by the odd-key controller, so whichever of the two finishes second
 * announces that every big key is gathered.
 */
package owg.lgm.ar1.stuff.gathr;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.special.Ligthings;

public class Kardgathr extends Entity {

    public Kardgathr( double x, double y )
    {
        super( x, y, 0, false, true, false, "kardbig", null );
    }

    protected Kardgathr( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent()
    {
        // The piece check is scheduled once. Unlike the jungle key, there is no re-arm and no
        // check on the Animal's side.
        this.alarm[ 0 ] = 60;
    }

    Sprite kardpiecs = Sprite.get( "kardpiecs" );

    @Override
    public void render()
    {
        GMLib.draw_sprite( sprite, 0, x, y );
        // Pieces use frames 1 to 3 of kardpiecs layered over frame 0 of the base sprite.
        if ( AR1Globals.global.bigknewblu1 == 1 ) GMLib.draw_sprite( kardpiecs, 1, x, y );
        if ( AR1Globals.global.bigknewblu2 == 1 ) GMLib.draw_sprite( kardpiecs, 2, x, y );
        if ( AR1Globals.global.bigknewblu3 == 1 ) GMLib.draw_sprite( kardpiecs, 3, x, y );
    }

    @Override
    public void alarmTriggered( int evalNumber )
    {
        switch ( evalNumber ) {
            case 0:{
                Animal animal = GMLib.instance( Animal.class );
                if ( animal != null && AR1Globals.global.bigknewblu1 == 1 && AR1Globals.global.bigknewblu2 == 1 && AR1Globals.global.bigknewblu3 == 1 ) {
                    {
                        int angle = 0;
                        GMLib.sound_play( "pling" );
                        this.alarm[ 1 ] = 90;
                        // Because the angle is incremented before use, the 36 lights spread at 10
                        // to 360 degrees in 10-degree steps.
                        for ( int u = 0; u < 36; u++ ) {
                            angle = angle + 10;
                            Ligthings light = GMLib.instance_create( x, y, Ligthings.class );
                            light.setDirection( angle );
                        }
                    }
                }
                break;
            }
            case 1:
                // The dialog runs only if opennewye3 is still 0, so it is not repeated once the
                // keycard has been recorded.
                if ( AR1Globals.global.opennewye3 == 0 ) {
                    new AR1Dialog(){

                        @Override
                        public void dialog() throws ConverseException, SleepException
                        {
                            show_message( "You gathered all the pieces of the big keycard." );
                            // With opennewye4 still 0, only a hint is shown. If the odd key is
                            // already done, the player is told every big key is gathered.
                            if ( AR1Globals.global.opennewye4 == 0 ) show_message( "Something has opened..." );
                            else {
                                show_message( "You now have all the big keys. Go left of the cave town and finish your mission." );
                            }
                            GMLib.sound_play( "clank" );
                            GMLib.sound_play( "cloack" );
                            AR1Globals.global.opennewye3 = 1;
                        }
                    }.start();
                }
                break;
            default:{
                super.alarmTriggered( evalNumber );
            }
        }
    }
}
