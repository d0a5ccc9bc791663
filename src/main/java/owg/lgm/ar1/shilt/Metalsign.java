/*
 * Draws a sign sprite captioned "Metal" and, when UP is pressed while an Animal overlaps it, opens
 * a dialog naming the metal temple. createEvent sets the caption before render draws it, and
 * handleCollisions runs once per overlapping Animal before the base handling.
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Metalsign extends Entity implements Collider{
	public Metalsign(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	protected Metalsign(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
		super(x, y, depth, persistent, visible, canCollide, sprite, mask);
	}


	public String texo;
	// Event create
	@Override
	public void createEvent(){
		texo="Metal";
	}
	// Event render
	@Override
	public void render(){
		// Font and colour are set on every draw, so the caption does not depend on earlier drawing
		// calls.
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
						show_message("This is the so-called metal temple.");
					}
				}.start();
			}
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
