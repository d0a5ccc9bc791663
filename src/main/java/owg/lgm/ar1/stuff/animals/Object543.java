/*
 * Fish that swims right at speed 1 and turns round on each Tuudna contact, using fish1 while
 * moving right and fish1l while moving left. Unlike Object517 there is no alarm guard, so the
 * speed flips on every step it overlaps a Tuudna.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.Tuudna;

public class Object543 extends Entity implements Collider{
	public Object543(double x, double y) {
		super(x, y, -1, false, true, false, "fish1", null);
	}

	protected Object543(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		hspeed=(1);
	}

	public void handleCollisions(){
		for(Tuudna other : getCollisions(Tuudna.class)){
			hspeed=(-hspeed);
			if(hspeed>0){
				sprite=Sprite.get("fish1");
				image_xscale =(1);
				image_yscale =(1);
			} else {
				sprite=Sprite.get("fish1l");
				image_xscale =(1);
				image_yscale =(1);
			}
			// Stops looping once the entity has been disposed during collision handling.
			if(isDisposed()) return;
		}
		super.handleCollisions();
	}
	

}
