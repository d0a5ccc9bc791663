/*
 * A signboard that draws its sprite with the label "Stairs" above it. When UP is pressed while an
 * Animal overlaps it, it shows a one-line dialog. texo is only assigned in createEvent, so until
 * then String.valueOf renders it as "null".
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

public class Stairsign extends Entity implements Collider{
	
	public String texo;

	public Stairsign(double x, double y){
		this(x, y, 3, false, true, false, "Shilthehaho", null);
	}
	
	protected Stairsign(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		texo = "Stairs";
	}

	public void render(){
		GMLib.draw_set_font(AR1Fonts.TNR_8);
		GMLib.draw_set_color(-4144960);
		GMLib.draw_sprite(sprite, -1, x, y);
		// The label is drawn 28 pixels left of and 44 pixels above the entity position; for a sign
		// at (100, 200) the text starts at (72, 156).
		GMLib.draw_text(x - 28, y - 44, String.valueOf(texo));
	}

	public void handleCollisions(){
		for(Iterator<Animal> iterator = getCollisions(Animal.class).iterator(); iterator.hasNext();){
			final Animal other = iterator.next();
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("You are now walking the stairs to the mountain.");
					}
				}.start();
			}
			if(isDisposed()){
				return;
			}
		}
		super.handleCollisions();
	}

}
