/*
 * An Elvatblu variant that explodes into Explodd2 when destroyed and leaves an Immetdest with its
 * sprite at its position each step. It reacts to two kinds of contact: it sends Valuer5 upward and
 * stops its own vertical motion on Tuudna. Its step replaces the parent's instead of calling it.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.Valuer5;
import owg.lgm.ar1.explodd.Explodd2;
import owg.lgm.ar1.fakedollidd.Immetdest;

public class Elvabosd extends Elvatblu implements Collider {

	public Elvabosd(double x, double y) {
		super(x, y, -1, false, true, false, "elvator", null);
	}

	protected Elvabosd(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	@Override
	public void createEvent() {
		damage = 8;
	}

	@Override
	public void destroyEvent() {
		GMLib.instance_create(x, y, Explodd2.class);

	}

	@Override
	public void step() {
		// A new Immetdest is created every step, each taking this entity's current sprite.
		Entity blocker = GMLib.instance_create(x, y,
				Immetdest.class);

		blocker.sprite = sprite;
	}

	@Override
	public void handleCollisions() {
		for (Valuer5 vl : getCollisions(Valuer5.class)) {
			collisionValuer5(vl);
			// Returns at once if a handler disposed this entity, so later collisions and the
			// parent's handling are skipped.
			if (isDisposed())
				return;
		}

		for (Tuudna other : getCollisions(Tuudna.class)) {
			collisionTuudna(other);
			if (isDisposed())
				return;
		}
		super.handleCollisions();
	}
	
	protected void collisionTuudna(Tuudna other) {
		// Only vertical speed is cleared; horizontal speed is left as it was.
		vspeed = 0;
	}

	protected void collisionValuer5(Valuer5 vl) {
		// Sends the Valuer5 up at 2 per tick and arms its alarm 0 for 2 ticks.
		vl.vspeed = - 2;
		vl.alarm[0] =    2;
	}

}
