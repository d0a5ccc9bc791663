/*
 * A signboard that draws its sprite with the label "Sand" above it. When an Animal overlaps it and
 * UP is pressed that step, it opens a one-line dialog. The label is held in texo, which stays null
 * until createEvent runs; String.valueOf would then draw the text "null" instead of throwing.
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

public class Object564 extends Entity implements Collider{
	
	public String texo;

	public Object564(double x, double y){
		this(x, y, 3, false, true, false, "Shilthehaho", null);
	}
	
	protected Object564(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		texo = "Sand";
	}

	public void render(){
		GMLib.draw_set_font(AR1Fonts.TNR_8);
		GMLib.draw_set_color(-4144960);
		GMLib.draw_sprite(sprite, -1, x, y);
		GMLib.draw_text(x - 28, y - 44, String.valueOf(texo));
	}

	public void handleCollisions(){
		// Each overlapping Animal checks the key on its own, so two Animals on the sign in the
		// same step start two dialogs.
		for(Iterator<Animal> iterator = getCollisions(Animal.class).iterator(); iterator.hasNext();){
			final Animal other = iterator.next();
			if(GMLib.keyboard_check_pressed(VK.UP)){
				new AR1Dialog(){
					@Override
					public void dialog() throws ConverseException{
						show_message("You are in the desert.");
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
