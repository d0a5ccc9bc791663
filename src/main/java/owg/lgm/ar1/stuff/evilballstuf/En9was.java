package owg.lgm.ar1.stuff.evilballstuf;

/**
 * The ball of Prenmy9, at (m.x+m.he, m.y+m.ve) on its radius 64 orbit; Prenmy9 draws only its own
 * sprite.
 */
public class En9was extends Enmy1basll {

	public En9was(double x, double y) {
		super(x, y, 0, false, true, false, "ballxx", null);
	}

	protected En9was(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
