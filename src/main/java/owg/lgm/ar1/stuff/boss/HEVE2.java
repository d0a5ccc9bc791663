/*
 * Extends HEVE1 with a second pair of public offset fields, he2 and ve2, for subclasses that need
 * two moving offsets.
 */
package owg.lgm.ar1.stuff.boss;

public class HEVE2 extends HEVE1 {
	public double he2;public double ve2;
	public HEVE2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
		
	}
}
