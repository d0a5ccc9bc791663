package owg.lgm.ar1.stuff.evilballstuf;

/**
 * The second ball of Ennemy6 and Ennemy7, which set no depth on it. It is an En5was at depth -1,
 * so it takes the mirrored tip (m.x+34-m.he, m.y+m.ve) over the body, as Enemy1's second ball
 * does.
 */
public class En5was2 extends En5was {

	public En5was2(double x, double y) {
		super(x, y, -1, false, true, false, "ballxx", null);
	}

	protected En5was2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
