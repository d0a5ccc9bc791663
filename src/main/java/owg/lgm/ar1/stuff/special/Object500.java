/*
 * Elvabosd that sets damage to 8 and rises at 2 pixels per step. Each step it leaves an Immetdest
 * carrying its own sprite. Touching a Tuudna sends it downward, touching a Valuer5 hands over its
 * vertical speed, and it destroys itself on leaving the room.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.Valuer5;
import owg.lgm.ar1.fakedollidd.Immetdest;

public class Object500 extends Elvabosd implements Collider {

	@Override
	public void createEvent() {
		damage = 8;
		vspeed = -2d;
	}

	@Override
	public void step() {
		// A new Immetdest is created on every step, not just once.
		final Entity blocker = GMLib.instance_create(x, y, Immetdest.class);
		blocker.sprite = sprite;
	}
	
	@Override
	public void outsideRoom() {
		destroy();
	}

	@Override
	protected void collisionTuudna(final Tuudna other) {
		// Only vspeed changes here; unlike Object595, the inherited Tuudna handling is not called.
		vspeed = 2d;
	}
	
	@Override
	protected void collisionValuer5(final Valuer5 other) {
		// After the inherited handling the Valuer5 takes this speed instead, with alarm 0 at 2
		// steps.
		super.collisionValuer5(other);
		other.vspeed = vspeed;
		other.alarm[0] = 2;
	}

	public Object500(final double x, final double y) {
		super(x, y, -1, false, true, false, "elvator", null);
	}
	protected Object500(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
