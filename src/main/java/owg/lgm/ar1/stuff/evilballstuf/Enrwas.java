package owg.lgm.ar1.stuff.evilballstuf;

/**
 * One of Weirdboss's two bodies. Weirdboss sets them up as Enemy1 does its balls (m = this, depth
 * 1 and -1), so they take the same two tips. Weirdboss draws only its own
 * sprite. When it blows up past x 1792 it removes these with itself.
 */
public class Enrwas extends Enmy1basll {

	public Enrwas(double x, double y) {
		super(x, y, 0, false, true, false, "ballxx", null);
	}

	protected Enrwas(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
