/*
 * Walker drawn with sprite309 that moves right at speed 2 until it passes a point beside the
 * player Animal. There it snaps to that point at the player's height, stops, and switches to a
 * standing sprite, and when cha is 0 it also switches the player to a sitting sprite.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object511 extends Entity{
	public Object511(double x, double y) {
		super(x, y, 1, false, true, false, "sprite309", null);
	}

	protected Object511(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent(){
		hspeed=(2);
	}
	
	@Override
	public void step(){
		Animal animal=GMLib.instance(Animal.class);
		// Walk up to the player, then stop beside them and sit down
		if(animal!=null){
		// Target is 24 pixels right of the player when cha is 2, otherwise 6 left; with the player
		// at x=100 and cha 0 it stops at 94.
		if(x>animal.x+(AR1Globals.global.cha==2?24:-6)){
			// Only the sprite309 state snaps, so if the player later moves left the walker is not
			// pulled along again.
			if(sprite.name.equals("sprite309")){

			x=animal.x +(AR1Globals.global.cha==2?24:-6);
			y=animal.y;
			hspeed=(0);

			// cha 1 gets femiciv; every other value gets sprite310.
			if(AR1Globals.global.cha==1){
				sprite=Sprite.get("femiciv");
			}else {
				sprite=Sprite.get("sprite310");
			}
			image_xscale =(1);
			image_yscale =(1);

			if(AR1Globals.global.cha==0){
				animal.sprite=Sprite.get("ysitl");
			}
			animal.image_xscale =(1);
			animal.image_yscale =(1);

				}
			}
		}
	}

}
