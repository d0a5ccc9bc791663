package owg.lgm.ar1.stuff.evilballstuf;

import owg.lgm.Entity;
import owg.lgm.ar1.stuff.boss.HEVE4;

/**
 * The ball at the tip of Boss1's pipe arm, (m.x+m.he4, m.y+m.ve4), 96 pixels toward the Animal.
 * Of Boss1's four arms it is the one whose tip nothing else holds: a Standomen sits
 * at he/ve, and the he2/ve2 and he3/ve3 arms end on Downsidd and Upsidd; the pipe is drawn from
 * three quarters of he4/ve4 in to the centre. With its owner gone it removes itself.
 */
public class Boss1basll extends Entity {

	public Boss1basll(double x, double y) {
		super(x, y, 0, false, true, false, "smsatan", null);
	}

	protected Boss1basll(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	/**
	 * m = the object whose position this one follows.
	 */
	public HEVE4 m;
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
		x = m.x + m.he4;
		y = m.y + m.ve4;
	}
}
