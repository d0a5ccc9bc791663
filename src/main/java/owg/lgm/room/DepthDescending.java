/*
 * Orders renderables by depth, highest first.
 */
package owg.lgm.room;

import java.util.Comparator;

class DepthDescending implements Comparator<Renderable> {
	@Override
	public int compare(Renderable x, Renderable y) 
	{
		// The arguments are swapped, so depth 5 sorts before depth 2.
		return Integer.compare(y.depth, x.depth);
	}
}
