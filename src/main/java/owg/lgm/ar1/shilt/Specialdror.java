/*
 * A signboard that draws its sprite with the label "Door" above it. While an Animal overlaps it,
 * pressing UP opens a dialog with two messages. The label lives in texo and is set only in
 * createEvent, so render before creation would draw "null".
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

public class Specialdror extends Entity implements Collider{
	
	public String texo;

	public Specialdror(double x, double y){
		this(x, y, 3, false, true, false, "Shilthehaho", null);
	}
	
	protected Specialdror(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		texo = "Door";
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
						// Both messages belong to one dialog run and appear in this order.
						show_message("This is a big door that opens only when you have four big keys.");
						show_message("There is only one way to find out what is inside.");
					}
				}.start();
			}
			// Once this entity has been disposed during the loop, the remaining Animals are
			// skipped and the superclass collision handling does not run for it.
			if(isDisposed()){
				return;
			}
		}
		super.handleCollisions();
	}

}
