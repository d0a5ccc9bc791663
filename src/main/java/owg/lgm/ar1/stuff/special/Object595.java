package owg.lgm.ar1.stuff.special;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.Valuer5;
import owg.lgm.ar1.fakedollidd.Immetdest;

/**
 * Rises at 4 pixels per step with damage 8 and leaves an Immetdest with its sprite each step. It
 * turns downward on touching a Tuudna and passes its vertical speed to a Valuer5.
 */
public class Object595 extends Elvabosd implements Collider {

	@Override
	public void createEvent() {
		damage = 8;
		vspeed = -4d;
	}

	@Override
	public void step() {
		final Entity blocker = GMLib.instance_create(x, y, Immetdest.class);
		blocker.sprite = sprite;
	}
	
	@Override
	public void outsideRoom() {
		destroy();
	}

	@Override
	protected void collisionTuudna(final Tuudna other) {
		vspeed = 4d;
		super.collisionTuudna(other);
	}
	
	@Override
	protected void collisionValuer5(final Valuer5 other) {
		other.vspeed = vspeed;
		other.alarm[0] = 2;
		// The inherited handling runs after the handover here, so it can overwrite those values;
		// Object500 does the reverse.
		super.collisionValuer5(other);
	}

	public Object595(final double x, final double y) {
		super(x, y, -1, false, true, false, "sprite360", null);
	}
	protected Object595(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x,y,depth,persistent,visible,solid,sprite,mask);
	}
}
