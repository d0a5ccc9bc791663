/*
 * Bridge piece whose own solid flag is false; on creation it spawns a Misksolid at the same
 * position and hands it this bridge's sprite, so both share one shape.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.fakedollidd.Misksolid;

public class Brigd2 extends Entity {
	public Brigd2(double x, double y) {
		super(x, y, 0, false, true, false, "sprite150", null);
	}
	protected Brigd2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);

	}
	public void createEvent(){
		Entity misksolid;
		misksolid = GMLib.instance_create(x,y, Misksolid.class);
		misksolid.sprite = this.sprite;
	}
}
