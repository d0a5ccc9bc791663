/*
 * Death effect that replaces the player Animal: it copies the animal's velocity, picks a death
 * sprite from the character and facing, destroys the animal, falls under simple gravity, and shows
 * the game over screen 120 steps later.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.AR1Scripts;

public class Deaddy extends Entity {
	public Deaddy(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}
	protected Deaddy(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);

	}
	public void createEvent(){
		Animal animal = GMLib.instance(Animal.class);
		// With no Animal present the entity gets no sprite or motion but still triggers game over.
		if(animal!=null){
			// Following Game Maker's random, random(2) yields 0 to under 2, so horizontal speed is
			// 1 to 3 times the animal's, and vertical below is 1 to 2 times.
			hspeed=animal.hspeed*(1+GMLib.random(2));
			friction=0.15;
			vspeed=animal.vspeed*(1+GMLib.random(1));
			// cha selects one of three sprite pairs; right==1 picks the right-facing one, any
			// other value the left. A cha outside 0 to 2 leaves the sprite null.
			if(AR1Globals.global.cha==0){
				if(animal.right==1){
					this.sprite=Sprite.get("deadr1");
					image_xscale=1;
					image_yscale=1;
				}
				else{
					this.sprite=Sprite.get("deadl1");
					image_xscale=1;
					image_yscale=1;
				}
			}
			if(AR1Globals.global.cha==1){
				if(animal.right==1){
					this.sprite=Sprite.get("deadr2");
					image_xscale=1;
					image_yscale=1;
				}
				else{
					this.sprite=Sprite.get("deadl2");
					image_xscale=1;
					image_yscale=1;
				}
			}
			if(AR1Globals.global.cha==2){
				if(animal.right==1){
					this.sprite=Sprite.get("deadr3");
					image_xscale=1;
					image_yscale=1;
				}
				else{
					this.sprite=Sprite.get("deadl3");
					image_xscale=1;
					image_yscale=1;
				}
			}
			animal.destroy();
		}
		alarm[0] = 120;
	}
	public void step(){
		// Vertical speed is zeroed when the spot one pixel past the next fall position is blocked;
		// otherwise gravity adds 0.25 per step.
		if (! place_free(x, y + vspeed + 1)) {vspeed = 0;}
		else{
			vspeed = vspeed + 0.25;
		}
		// Horizontal motion stops on hitting a wall; otherwise the friction set at creation slows
		// it.
		if (! place_free(x + hspeed, y)) {hspeed = 0;}
	}
	public void alarmTriggered(int i){switch(i){case 0:AR1Scripts.showGameOver();break;default:super.alarmTriggered(i);}}
}
