/*
 * A scripted character whose alarms 1, 2 and 3 form a chain. Alarm 1 turns off intenza on the
 * Bigryte, spawns an Explodd3 and an Object438 36 pixels above it, and arms alarm 2 for 90 steps
 * later. Alarm 2's dialog resets the Animal's still value and arms alarm 3. Alarm 3 announces the
 * key, plays "monny" and removes every Object438. Nothing in this class sets alarm 1, so the chain
 * starts only when it is set on this instance.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.explodd.Explodd3;
import owg.lgm.ar1.fallers.Object438;
import owg.lgm.ar1.stuff.special.Bigryte;

public class Dawitch extends Entity{
	
	public Dawitch(double x, double y){
		this(x, y, 0, false, true, false, "witcher", null);
	}
	
	protected Dawitch(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
	}

	public void alarmTriggered(int n){
		switch(n){
			case 1:
				{
					// The result is used without a null check, so a Bigryte must exist when alarm
					// 1 fires.
					final Bigryte bigryte = GMLib.instance( Bigryte.class );
					bigryte.intenza = false;
					 GMLib.instance_create( bigryte.x, bigryte.y - 36, Explodd3.class );
					 GMLib.instance_create( bigryte.x, bigryte.y - 36, Object438.class );
					 this.alarm[2] = 90;
				}
				break;
			case 2:
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("Ah, splendid soup!");
						 Animal animal = GMLib.instance( Animal.class );
						if( animal != null ) {
							animal.still = 0;
						
						}
						show_message("You can keep this... Whatever that came out of the soup.");
						 // Dawitch.this reaches the outer entity's alarms from inside the
						 // anonymous dialog. The 30-step delay is set only once the dialog code
						 // reaches this line, after both messages.
						 Dawitch.this.alarm[3] = 30;
					}
				}.start();
				break;
			case 3:
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("You now have Absurd Key.");
						 GMLib.sound_play( "monny" );
						 GMLib.instance_destroy_all( Object438.class );
					}
				}.start();
				break;
			default:
				super.alarmTriggered(n);
		}
	}
}
