/*
 * Visible, non-solid entity at depth 0 with the keyser sprite that checks no global flag; on
 * creation it receives a leftward and upward starting velocity and a gravity pull of 0.1 at
 * direction 270.
 */
package owg.lgm.ar1.kyz;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;

public class Kylier2 extends Entity {
	
	public Kylier2 (double x, double y) {
		super(x, y, 0, false, true, false, "keyser", null);
		
	}

	protected Kylier2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override 
	public void createEvent () {
		// The starting speed of -4 is replaced with -8 below when the Animal condition holds.
		this.hspeed = -4;
		this.vspeed = -1;
		this.gravity = 0.1;
		this.gravity_direction = 270;
		// fly off faster when the animal is far to the left
		Animal an = GMLib.instance(Animal.class);
		// With this.x = 300 the threshold is 172, so an Animal at x = 100 gives hspeed -8 and one
		// at x = 200 keeps -4; if no Animal instance exists, -4 stays.
		if ((an != null) && (an.x < this.x - 128)) {
			this.hspeed = -8;
		}
	}
}
