package owg.lgm.ar1.stuff.evilballstuf;

import owg.lgm.Entity;
import owg.lgm.ar1.stuff.boss.HEVE2;

/**
 * The ball at the tip of the reversed second arm, (m.x-m.he2, m.y-m.ve2), of Boss3ye and Object501.
 * Boss3ye draws four arms, +-he/ve and +-he2/ve2; the Standomen at depth -1 holds +he, the one at
 * depth 1 holds +he2 and Boss3killst holds -he, so -he2 is left to this ball. Object501 draws only
 * the -he2/ve2 arm.
 * <p>
 * Object501 stops holding its ball at its first volley, alarm 6 with an Animal within 512, and
 * so never removes it; with its owner gone the ball removes itself.
 */
public class Boss3ballst extends Entity {

	public Boss3ballst(double x, double y) {
		super(x, y, 0, false, true, false, "smsatan", null);
	}

	protected Boss3ballst(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	/**
	 * m = the object whose position this one follows.
	 */
	public HEVE2 m;
	public int damage;

	@Override
	public void createEvent() {
		damage = 8;
	}

	@Override
	public void step() {
		if (m == null || m.isDisposed()) {
			destroy();
			return;
		}
		x = m.x - m.he2;
		y = m.y - m.ve2;
	}
}
