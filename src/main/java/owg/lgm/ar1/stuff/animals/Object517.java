/*
 * Pacing creature that exists only while abzolniu is positive and nwhathevva is at most 2. It
 * walks right at speed 2 and turns round when it touches a Tuudna, showing sprite318 while moving
 * right and sprite317 while moving left.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object517 extends Entity implements Collider {
	public Object517(double x, double y) {
		super(x, y, 0, false, true, false, "sprite317", null);
	}

	protected Object517(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public void createEvent(){
		image_speed=(0.5f);
			if(AR1Globals.global.abzolniu<=0){
				destroy();
			} else {
				hspeed=(2);
				image_speed=(0.4f);
				if(AR1Globals.global.nwhathevva>2){
					destroy();
				}

			}
	}

	@Override
	public void handleCollisions(){
		for(Tuudna other : getCollisions(Tuudna.class)){

			// Alarm 0 is reset to 4 on every contact, so during a lasting overlap the direction
			// flips once rather than every step.
			if(alarm[0]<=0){
				hspeed=-hspeed;
			}
			if(hspeed>0){
				sprite=Sprite.get("sprite318");
				image_xscale =(1);
				image_yscale =(1);
			} else {
				sprite=Sprite.get("sprite317");
				image_xscale =(1);
				image_yscale =(1);
			}
			alarm[0]=(4);
			if(isDisposed()) return;
		}
		super.handleCollisions();
	}

}
