/*
 * The walking form of the civ2 character. It survives creation only when the global abzolniu is
 * above zero, then paces horizontally at 2 pixels per step and reverses on each Tuudna it touches.
 * Its sprite follows the direction: sprite307 while hspeed is positive, sprite308 otherwise.
 */
package owg.lgm.ar1.stuff.animals;

import java.util.Iterator;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;

public class Barth3out extends Entity implements Collider{
	
	public Barth3out(double x, double y){
		this(x, y, 0, false, true, false, "civ2", null);
	}
	
	protected Barth3out(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 0.5;
		if( AR1Globals.global.abzolniu <= 0 ) {
			this.destroy();
		} else {
			hspeed = 2;
			this.image_speed = 0.4;
			this.sprite = Sprite.get( "sprite307" );
			this.image_xscale = 1;
			this.image_yscale = 1;
		}
	}



	public void handleCollisions(){
		for(Iterator<Tuudna> iterator = getCollisions(Tuudna.class).iterator(); iterator.hasNext();){
			final Tuudna other = iterator.next();
			// Direction flips once per overlapping Tuudna in this pass. With two touching at once,
			// hspeed goes 2 → -2 → 2 and ends unchanged.
			hspeed = -hspeed;
			if( hspeed > 0 ) {
				sprite = Sprite.get( "sprite307" ); this.image_xscale = 1; this.image_yscale = 1;
			} else {
				sprite = Sprite.get( "sprite308" ); this.image_xscale = 1; this.image_yscale = 1;
			}
			if(isDisposed()){
				return;
			}
		}
		super.handleCollisions();
	}
}
