package owg.lgm.ar1.stuff.evilballstuf;

import owg.lgm.Entity;
import owg.lgm.ar1.stuff.boss.HEVE1;

/**
 * The ball at the tip of Lockboss1's arm. Lockboss1 draws four "ballxx" from three quarters of
 * the offset in to a centre 68 pixels right of x; this ball sits at the tip,
 * (m2.x+68+m2.he, m2.y+m2.ve). With its owner gone it removes itself.
 */
public class Doorbalst extends Entity {

	public Doorbalst(double x, double y) {
		super(x, y, 0, false, true, false, "ballxx", null);
	}

	protected Doorbalst(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	/**
	 * m2 = the lock whose arm this ball ends (Lockboss1 sets it).
	 */
	public HEVE1 m2;
	public int damage;

	@Override
	public void createEvent() {
		damage = 8;
	}

	@Override
	public void step() {
		if (m2 == null || m2.isDisposed()) {
			destroy();
			return;
		}
		x = m2.x + 68 + m2.he;
		y = m2.y + m2.ve;
	}
}
