/*
 * A short-lived afterimage of the Animal. At creation it copies the Animal's speeds, facing and
 * frame; 30 steps later it shows that pose as a still frame, and 2 steps after that it destroys
 * itself. If the frame lands on a Hitsavedud, it hides that entity, sets the global savedud to 2,
 * grants 80 score once through a dialog and removes every Follothing.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.gatenot.Hitsavedud;

public class Follothing extends Entity{
	
	/**
	 * The Animal's hspeed at creation. Together with verfitte, it chooses between the idle and the
	 * moving sprites.
	 */
	double horfitte;
	double verfitte;
	/**
	 * The Animal's right value at creation. A value of 1 selects the right-facing sprites, and any
	 * other value selects the left-facing ones.
	 */
	int rig;
	/**
	 * The Animal's image_index at creation, frozen onto the chosen sprite by image_single.
	 */
	double ghokk;

	public Follothing(double x, double y){
		this(x, y, 1, false, false, false, "sprite237", null);
	}
	
	protected Follothing(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		final Animal animal = GMLib.instance( Animal.class );
		// Without an Animal, the fields keep Java defaults: zero speeds and rig 0. That selects
		// the idle left sprite, sprite238.
		if( animal != null ) {
			this.horfitte = animal.hspeed;
			  this.verfitte = animal.vspeed;
			  this.rig = animal.right;
			  this.ghokk = animal.image_index;
			
		}
		alarm[0] = 30;
		// The entity starts invisible. It becomes visible at once only when instance_number
		// reports fewer than 2 Follothing; otherwise it stays hidden until alarm 0.
		if( GMLib.instance_number( Follothing.class ) < 2 ) {
			this.visible = true;
		}
	}

	public void alarmTriggered(int n){
		switch(n){
			case 0:
				this.alarm[1] = 2;
				this.visible = true;
				if( this.rig == 1 ) {
					this.sprite = Sprite.get( "sprite237" ); this.image_xscale = 1; this.image_yscale = 1;
				} else {
					this.sprite = Sprite.get( "sprite238" ); this.image_xscale = 1; this.image_yscale = 1;
				}
				// Either captured speed beyond ±0.5 selects the moving sprites. For example,
				// hspeed 0.4 with vspeed -1 still counts as moving because of the vertical part.
				if( this.horfitte > 0.5 || this.horfitte < -0.5 || this.verfitte > 0.5 || this.verfitte < -0.5 ) {
					if( this.rig == 1 ) {
						this.sprite = Sprite.get( "sprite239" ); this.image_xscale = 1; this.image_yscale = 1;
					} else {
						this.sprite = Sprite.get( "sprite240" ); this.image_xscale = 1; this.image_yscale = 1;
					}
				}
				this.image_single( this.ghokk );
				if( this.place_meeting( x, y, Hitsavedud.class ) ) {
					final Hitsavedud hitsavedud = GMLib.instance( Hitsavedud.class );
					// place_meeting has just found a Hitsavedud, so this lookup has one to return.
					hitsavedud.visible = false;
					  AR1Globals.global.savedud = 2;
					new AR1Dialog(){
						// The did flag lives on this dialog object, so if dialog() runs again, the
						// sound and the 80 points are not granted a second time.
						boolean did = false;
						@Override
						public void dialog() throws ConverseException{
							show_message("This is my home. Thanks for saving me! Here, take these valuables.");
							if( !did ) {
								  GMLib.sound_play("monny");
								  AR1Globals.global.score += 80;
								did = true;
							}
							show_message("80 valuables acquired.");
							 GMLib.instance_destroy_all( Follothing.class );
						}
					}.start();
				}
				break;
			case 1:
				this.destroy();
				break;
			default:
				super.alarmTriggered(n);
		}
	}
}
