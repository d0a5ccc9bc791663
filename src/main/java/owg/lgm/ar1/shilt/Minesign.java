/*
 * Draws a sign sprite captioned "Mines" and, while an Animal overlaps it and UP is pressed, starts
 * a one-message dialog naming the mines. texo is set by createEvent; until then, render would
 * print "null".
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Minesign extends Entity implements Collider{
	/**
	 * Depth 3, not persistent, visible, with canCollide false and no mask, following the protected
	 * constructor's parameter order.
	 */
	public Minesign(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	protected Minesign(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
		super(x, y, depth, persistent, visible, canCollide, sprite, mask);
	}


	public String texo;
	// Event create
	@Override
	public void createEvent(){
		texo="Mines";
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
						show_message("The mines.");
					}
				}.start();
			}
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
