package owg.lgm.ar1.stuff.evilballstuf;

import owg.lgm.Entity;
import owg.lgm.ar1.stuff.boss.HEVE1;

/**
 * The ball of Backtothwl, at (m.x+m.he, m.y+m.ve). Backtothwl is an invisible centre at depth 1
 * with Ennemy6's orbit, so this is the only part of it that shows, in the same layer. It has no
 * damage: the name reads "no danger".
 */
public class Nodangrit extends Entity {

	public Nodangrit(double x, double y) {
		super(x, y, 1, false, true, false, "ballxx", null);
	}

	protected Nodangrit(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	/**
	 * m = the object whose position this one follows.
	 */
	public HEVE1 m;

	@Override
	public void step() {
		if (m == null || m.isDisposed()) {
			destroy();
			return;
		}
		x = m.x + m.he;
		y = m.y + m.ve;
	}
}
