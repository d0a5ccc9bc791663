/*
 * Chases the Animal instance at a fixed speed, 3 sideways and 1.5 vertically, comparing it with
 * the point (x+32, y+48). It starts with 90 steps of invulnerability. Its empty endStep replaces
 * the parent's end-of-step behaviour.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Invable;

public class Evilteleport extends Invable  {

	public Evilteleport(double x, double y) {
		super(x, y, 0, false, true, false, "lavamoog", null);
	}
	
	protected Evilteleport(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent() {
		inv=90;
		
	}
	
	public void beginStep() {
	doInvulnerability();
	}
	public void step() {
	Animal a=GMLib.instance(Animal.class);
	if (a != null) {
	if (a.x<x+32) hspeed=-3; else hspeed=3;
	if (a.y<y+48) vspeed=-1.5; else vspeed=1.5;
	}
	}
	public void endStep() {}
	
	
	Sprite enemy6=Sprite.get("enemy6");
	
	public void render() {
	
	GMLib.draw_sprite(sprite, image_index, x,y);
	// The enemy6 overlay is drawn at (x+32, y+32).
	GMLib.draw_sprite(enemy6, 0, x+32,y+32);
	
	}
}
