package owg.lgm.ar1.stuff.evilballstuf;

/**
 * The ball of Ennemy5, Ennemy6, Ennemy7 and Assasainr, at (m.x+m.he, m.y+m.ve). Those owners draw
 * only their own sprite, so this ball is all that shows of the orbit. It extends Enmy1basll
 * because Ennemy5-7 keep it in Enemy1's Enmy1basll fields.
 */
public class En5was extends Enmy1basll {

	public En5was(double x, double y) {
		super(x, y, 0, false, true, false, "ballxx", null);
	}

	protected En5was(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
