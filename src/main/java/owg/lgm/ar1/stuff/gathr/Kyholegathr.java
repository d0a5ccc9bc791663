/*
 * A display and controller for the three-piece big keyhole that opens the new door. The process
 * field tracks its state and decides what render draws. While the door is shut, it waits until all
 * pieces are held and the Animal is to its left. It then plays the light burst, and 90 steps later
 * runs a dialog that replaces every Destabl with a Tonewplac and sets opennew. When opennew is
 * already set on creation, it goes straight to the opened state and swaps the blocks after two
 * steps.
 */
package owg.lgm.ar1.stuff.gathr;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.newgates.Tonewplac;
import owg.lgm.ar1.stuff.fakings.Destabl;
import owg.lgm.ar1.stuff.special.Ligthings;

public class Kyholegathr extends Entity {

    /**
     * 0 means pieces are still being gathered, 1 means the burst is playing, and 2 means the door
     * has opened.
     */
    int process;

    public Kyholegathr( double x, double y )
    {
        super( x, y, 0, false, true, false, "wrapshad", null );
    }

    protected Kyholegathr( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent()
    {
        if ( AR1Globals.global.opennew == 0 ) {
            alarm[ 0 ] = 30;
            process = 0;
        } else {
            alarm[ 2 ] = 2;
            // Starting at 2 makes render show the finished keyhole at once, with no ceremony.
            process = 2;
        }
    }

    Sprite wrappiecs = Sprite.get( "wrappiecs" );
    Sprite piecsofbig = Sprite.get( "piecsofbig" );

    @Override
    public void render()
    {
        // In state 1 only frame 0 of wrappiecs is drawn. State 2 adds frame 0 of piecsofbig on
        // top. State 0 draws the base shadow with one wrappiecs frame, from 1 to 3, per collected
        // piece.
        if ( process > 0 ) GMLib.draw_sprite( wrappiecs, 0, x, y );
        if ( process == 2 ) GMLib.draw_sprite( piecsofbig, 0, x, y );
        if ( process == 0 ) {
            GMLib.draw_sprite( sprite, 0, x, y );
            if ( AR1Globals.global.bigknew1 == 1 ) GMLib.draw_sprite( wrappiecs, 1, x, y );
            if ( AR1Globals.global.bigknew2 == 1 ) GMLib.draw_sprite( wrappiecs, 2, x, y );
            if ( AR1Globals.global.bigknew3 == 1 ) GMLib.draw_sprite( wrappiecs, 3, x, y );
        }
    }

    @Override
    public void alarmTriggered( int evalNumber )
    {
        switch ( evalNumber ) {
            case 0:{
                Animal animal = GMLib.instance( Animal.class );
                // If a piece is missing or there is no Animal, alarm 0 is not re-armed, so the
                // check ends for this instance.
                if ( animal != null && AR1Globals.global.bigknew1 == 1 && AR1Globals.global.bigknew2 == 1 && AR1Globals.global.bigknew3 == 1 ) {
                    if ( animal.x < x ) {
                        int angle = 0;
                        GMLib.sound_play( "pling" );
                        this.alarm[ 1 ] = 90;
                        // Switching to state 1 here changes the drawing on the next render, before
                        // the dialog starts.
                        process = 1;
                        // The lights leave at 10, 20, … 360 degrees, since the angle rises by 10
                        // before each of the 36 spawns.
                        for ( int u = 0; u < 36; u++ ) {
                            angle = angle + 10;
                            Ligthings light = GMLib.instance_create( x, y, Ligthings.class );
                            light.setDirection( angle );
                        }
                    } else {
                        // While the Animal is not left of the keyhole, the check repeats every 8
                        // steps.
                        this.alarm[ 0 ] = 8;
                    }
                }
                break;
            }
            case 1:
                if ( AR1Globals.global.opennew == 0 ) {
                    // The state moves to 2 before the dialog starts, so the finished image shows
                    // while the messages are up.
                    process = 2;
                    new AR1Dialog(){

                        @Override
                        public void dialog() throws ConverseException, SleepException
                        {
                            show_message( "You gathered all the pieces of the big keyhole." );
                            show_message( "The new door has opened." );
                            GMLib.sound_play( "clank" );
                            GMLib.sound_play( "cloack" );
                            // Each Destabl is replaced at its own coordinates by a Tonewplac.
                            // opennew is set only after the loop.
                            for ( Destabl block : GMLib.instances( Destabl.class ) ) {
                                GMLib.instance_create( block.x, block.y, Tonewplac.class );
                                block.destroy();
                            }
                            AR1Globals.global.opennew = 1;
                        }
                    }.start();
                }
                break;
            case 2:{
                // This is the same swap as in the dialog, repeated silently when the door was
                // already open at creation.
                for ( Destabl block : GMLib.instances( Destabl.class ) ) {
                    GMLib.instance_create( block.x, block.y, Tonewplac.class );
                    block.destroy();
                }
                break;
            }
            default:{
                super.alarmTriggered( evalNumber );
            }
        }
    }
}
