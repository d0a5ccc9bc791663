/*
 * A display and controller for the four-piece big key that opens the jungle door. It draws the
 * base shadow plus each collected piece. Once all four pieces are held and the Animal is to its
 * left, it plays a burst of lights and then a dialog. The dialog turns every Destabl block into a
 * Tobotomjung and sets opendjung. On later creations, opendjung makes it skip the ceremony and do
 * the swap straight away.
 */
package owg.lgm.ar1.stuff.gathr;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.gates1.Tobotomjung;
import owg.lgm.ar1.stuff.fakings.Destabl;
import owg.lgm.ar1.stuff.special.Ligthings;

public class Bigkeygathr extends Entity {

    public Bigkeygathr( double x, double y )
    {
        super( x, y, 0, false, true, false, "shadbig", null );
    }

    protected Bigkeygathr( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent()
    {
        // While the door is still shut, the piece check waits 30 steps. Otherwise alarm 2 repeats
        // the block swap after 2 steps, so the door is there again whenever the room is rebuilt.
        if ( AR1Globals.global.opendjung == 0 ) this.alarm[ 0 ] = 30;
        else this.alarm[ 2 ] = 2;
    }

    Sprite piecsofbig = Sprite.get( "piecsofbig" );

    @Override
    public void render()
    {
        GMLib.draw_sprite( sprite, 0, x, y );
        // Frames 1 to 4 of piecsofbig are stacked over frame 0 of the base sprite, one frame per
        // collected piece flag.
        if ( AR1Globals.global.bigk1 == 1 ) GMLib.draw_sprite( piecsofbig, 1, x, y );
        if ( AR1Globals.global.bigk2 == 1 ) GMLib.draw_sprite( piecsofbig, 2, x, y );
        if ( AR1Globals.global.bigk3 == 1 ) GMLib.draw_sprite( piecsofbig, 3, x, y );
        if ( AR1Globals.global.bigk4 == 1 ) GMLib.draw_sprite( piecsofbig, 4, x, y );
    }

    @Override
    public void alarmTriggered( int evalNumber )
    {
        switch ( evalNumber ) {
            case 0:{
                Animal animal = GMLib.instance( Animal.class );
                // If any piece flag is not 1 or no Animal exists, nothing re-arms alarm 0, so the
                // check does not run again for this instance.
                if ( animal != null && AR1Globals.global.bigk1 == 1 && AR1Globals.global.bigk2 == 1 && AR1Globals.global.bigk3 == 1 && AR1Globals.global.bigk4 == 1 ) {
                    if ( animal.x < x ) {
                        int angle = 0;
                        GMLib.sound_play( "pling" );
                        this.alarm[ 1 ] = 90;
                        // The angle is raised before each spawn, so the 36 lights head off at 10,
                        // 20, … 360 degrees, one every 10 degrees.
                        for ( int u = 0; u < 36; u++ ) {
                            angle = angle + 10;
                            Ligthings light = GMLib.instance_create( x, y, Ligthings.class );
                            light.setDirection( angle );
                        }
                    } else {
                        // While the Animal is at or right of the key, the check is retried every 8
                        // steps until it moves left.
                        this.alarm[ 0 ] = 8;
                    }
                }
                break;
            }
            case 1:
                // The opendjung check guards against running the dialog and swap a second time
                // after the door is already open.
                if ( AR1Globals.global.opendjung == 0 ) {
                    new AR1Dialog(){

                        @Override
                        public void dialog() throws ConverseException
                        {
                            show_message( "You gathered all the pieces of the big key." );
                            show_message( "The door to the jungle has opened." );
                            GMLib.sound_play( "cloack" );
                            // Each Destabl in the room is replaced in place by a Tobotomjung at
                            // the same coordinates. The flag is set after the swap.
                            for ( Destabl block : GMLib.instances( Destabl.class ) ) {
                                GMLib.instance_create( block.x, block.y, Tobotomjung.class );
                                block.destroy();
                            }
                            AR1Globals.global.opendjung = 1;
                        }
                    }.start();
                }
                break;
            case 2:{
                for ( Destabl block : GMLib.instances( Destabl.class ) ) {
                    GMLib.instance_create( block.x, block.y, Tobotomjung.class );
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
