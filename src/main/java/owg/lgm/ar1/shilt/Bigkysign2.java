/*
 * Draws a sign sprite captioned "Big key" and, when UP is pressed while an Animal overlaps it,
 * runs a two-message dialog stating that the doors to the key pieces need no keys. createEvent
 * fills texo before render uses it; handleCollisions reacts once per overlapping Animal and then
 * hands off to the base class.
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Bigkysign2 extends Entity implements Collider{
	public Bigkysign2(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	protected Bigkysign2(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
		super(x, y, depth, persistent, visible, canCollide, sprite, mask);
	}


	public String texo;
	// Event create
	@Override
	public void createEvent(){
		texo="Big key";
	}
	// Event render
	@Override
	public void render(){
		GMLib.draw_set_font(AR1Fonts.TNR_8);
		GMLib.draw_set_color(0xffc0c0c0);
		GMLib.draw_sprite(sprite, image_index, x, y);
		// The caption is drawn 28 left of and 44 above the sign's position.
		GMLib.draw_text(x-28, y-44, String.valueOf(texo));
	}
	// Collide event with Animal
	public void handleCollisions(){
		for(Animal other:this.getCollisions(Animal.class)){
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					public void dialog() throws ConverseException{
						show_message("Here you can find pieces of a big key if you move through the doors.");
						show_message("You DONT need keys to enter the doors leading to the pieces.");
					}
				}.start();
			}
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
