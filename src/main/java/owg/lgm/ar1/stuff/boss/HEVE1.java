/*
 * Adds a pair of offset fields, he and ve, that subclasses set each step and draw relative to x
 * and y.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.ar1.Invable;

public class HEVE1 extends Invable {
	public double he;public double ve;
	public HEVE1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
}
