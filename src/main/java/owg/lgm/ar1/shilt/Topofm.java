/*
 * A signboard that draws its sprite labelled "Top" and, while an Animal overlaps it and UP is
 * pressed that step, opens a one-line dialog. Like the other signs, it sets the font and colour
 * before each draw, since those settings are shared drawing state.
 */
package owg.lgm.ar1.shilt;

import java.util.Iterator;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.in.VK;

public class Topofm extends Entity implements Collider{
	
	public String texo;

	public Topofm(double x, double y){
		this(x, y, 3, false, true, false, "Shilthehaho", null);
	}
	
	protected Topofm(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		texo = "Top";
	}

	public void render(){
		GMLib.draw_set_font(AR1Fonts.TNR_8);
		GMLib.draw_set_color(-4144960);
		GMLib.draw_sprite(sprite, -1, x, y);
		GMLib.draw_text(x - 28, y - 44, String.valueOf(texo));
	}

	public void handleCollisions(){
		for(Iterator<Animal> iterator = getCollisions(Animal.class).iterator(); iterator.hasNext();){
			final Animal other = iterator.next();
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("You wont get higher up than this.");
					}
				}.start();
			}
			// Returning here keeps a disposed entity from reaching the superclass collision
			// handling.
			if(isDisposed()){
				return;
			}
		}
		super.handleCollisions();
	}

}
