/*
 * Draws a sign sprite captioned "Town" and, while an Animal overlaps it and UP is pressed, starts
 * a dialog with two welcome messages. createEvent sets the caption that render draws, and
 * handleCollisions checks input once per overlapping Animal.
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Alitnsign extends Entity implements Collider{
	public Alitnsign(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	protected Alitnsign(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
		super(x, y, depth, persistent, visible, canCollide, sprite, mask);
	}


	public String texo;
	// Event create
	@Override
	public void createEvent(){
		texo="Town";
	}
	// Event render
	@Override
	public void render(){
		GMLib.draw_set_font(AR1Fonts.TNR_8);
		GMLib.draw_set_color(0xffc0c0c0);
		GMLib.draw_sprite(sprite, image_index, x, y);
		// The caption sits 28 left of and 44 above the sprite position; a null texo would print as
		// "null".
		GMLib.draw_text(x-28, y-44, String.valueOf(texo));
	}
	// Collide event with Animal
	public void handleCollisions(){
		for(Animal other:this.getCollisions(Animal.class)){
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					public void dialog() throws ConverseException{
						show_message("Welcome to the element town.");
						show_message("This is the last town you will find. You have most likely done what you can for this world.");
					}
				}.start();
			}
			// Once the sign is disposed, the loop ends and the base handling is skipped.
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
