/*
 * Draws a sign sprite captioned "Town" and, while an Animal overlaps it, starts a dialog welcoming
 * the player to the hidden town each time UP is pressed. createEvent sets the caption; render
 * draws the sprite and then the text.
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Ntownsign extends Entity implements Collider{
	public Ntownsign(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	/**
	 * Subclasses can pass their own depth, flags, sprite and mask here.
	 */
	protected Ntownsign(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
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
		GMLib.draw_sprite(sprite, -1, x, y);
		GMLib.draw_text(x-28, y-44, String.valueOf(texo));
	}
	// Collide event with Animal
	public void handleCollisions(){
		for(Animal other:this.getCollisions(Animal.class)){
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					public void dialog() throws ConverseException{
						show_message("Welcome to the hidden town.");
					}
				}.start();
			}
			// Returning once the sign is disposed skips super.handleCollisions; with no
			// overlapping Animal, super always runs.
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
