/*
 * A sign captioned "Big key" that runs a dialog of three messages about doors, keys and key pieces
 * when UP is pressed while an Animal overlaps it. render draws the sprite and then the caption set
 * by createEvent; handleCollisions starts the dialog and then defers to the base class.
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Bigkysign1 extends Entity implements Collider{
	public Bigkysign1(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	protected Bigkysign1(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
		super(x, y, depth, persistent, visible, canCollide, sprite, mask);
	}


	/**
	 * Caption text; it stays null until createEvent runs.
	 */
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
		GMLib.draw_text(x-28, y-44, String.valueOf(texo));
	}
	// Collide event with Animal
	public void handleCollisions(){
		for(Animal other:this.getCollisions(Animal.class)){
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					public void dialog() throws ConverseException{
						show_message("Here you can find pieces of a big key if you move through the doors.");
						show_message("You need keys to enter the doors leading to the pieces.");
						show_message("The small key above the big key symbolize what kind of keys you need to enter the doors.");
					}
				}.start();
			}
			// Returning here leaves the remaining Animals unchecked and skips
			// super.handleCollisions.
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
