package owg.lgm.ar1.stuff.evilballstuf;

import owg.lgm.Entity;
import owg.lgm.ar1.stuff.boss.HEVE1;

/**
 * The ball at the tip of one of its owner's chains, placed each step from the owner's he/ve
 * offset. Enemy1 draws its two chains of "ballxx" from three quarters of the offset in to the
 * centre and leaves the tips to this ball: at depth 1 it sits at the first chain's
 * tip, (m.x+m.he, m.y+m.ve), under the body; at depth -1 at the mirrored chain's tip,
 * (m.x+34-m.he, m.y+m.ve), over it. Any other depth is taken as the first chain.
 * <p>
 * With its owner gone (never set, or disposed without removing it) it removes itself.
 */
public class Enmy1basll extends Entity {

	public Enmy1basll(double x, double y) {
		super(x, y, 0, false, true, false, "ballxx", null);
	}

	protected Enmy1basll(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	/**
	 * m = the object whose position this one follows: Enemy1 and its subclasses, or Weirdboss.
	 */
	public HEVE1 m;
	public int damage;

	@Override
	public void createEvent() {
		// Same as Standomen, the other follower that sits at the tip of an arm.
		damage = 8;
	}

	@Override
	public void step() {
		if (m == null || m.isDisposed()) {
			destroy();
			return;
		}
		if (depth == -1) {
			x = m.x + 34 - m.he;
			y = m.y + m.ve;
		} else {
			x = m.x + m.he;
			y = m.y + m.ve;
		}
	}
}
