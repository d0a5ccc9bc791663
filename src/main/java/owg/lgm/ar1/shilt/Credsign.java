/*
 * Draws a sign captioned "Credits"; when UP is pressed while an Animal overlaps it, a dialog asks
 * whether to view the credits and, on yes, switches to the "credits" room. A no answer leaves the
 * room unchanged.
 */
package owg.lgm.ar1.shilt;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Credsign extends Entity implements Collider{
	public Credsign(double x,double y){
		super(x,y,3,false,true,false,"Shilthehaho",null);
	}

	protected Credsign(double x,double y,int depth,boolean persistent,boolean visible,boolean canCollide,String sprite,String mask){
		super(x, y, depth, persistent, visible, canCollide, sprite, mask);
	}


	public String texo;
	// Event create
	@Override
	public void createEvent(){
		texo="Credits";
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
						// A no answer ends the dialog with nothing else done.
						if(show_question("Do you want view the credits for this game?")){
							// The transition kind is set before room_goto so that it is in effect
							// when the room changes.
							GMLib.transition_kind(0);
							GMLib.room_goto("credits");
						}
					}
				}.start();
			}
			if(this.isDisposed()) return;
		}
		super.handleCollisions();
	}

}
