/*
 * Extends HEVE2 with a third pair of public offset fields, he3 and ve3, for subclasses that need
 * three moving offsets.
 */
package owg.lgm.ar1.stuff.boss;

public class HEVE3 extends HEVE2 {
	public double he3;public double ve3;
	public HEVE3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
