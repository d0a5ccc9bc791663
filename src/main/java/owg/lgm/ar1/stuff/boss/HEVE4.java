/*
 * Extends HEVE3 with a fourth pair of public offset fields, he4 and ve4, for subclasses that need
 * four moving offsets.
 */
package owg.lgm.ar1.stuff.boss;

public class HEVE4 extends HEVE3 {
	public double he4;public double ve4;
	public HEVE4(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
