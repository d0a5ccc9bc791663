/*
 * An invisible solid block that uses the large ground sprite and reacts to touching animals.
 */
package owg.lgm.ar1;

import owg.lgm.Collider;
import owg.lgm.Entity;

public class Notdrwn extends Entity implements Collider
{

	public Notdrwn(double x, double y)
	{
		super(x, y, 0, false, false, true, "graondbig", null);
	}

	protected Notdrwn(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void handleCollisions()
	{
		for(Animal a:getCollisions(Animal.class))
		{
			// For each colliding Animal, this block bounces and then gets a fixed velocity of 3
			// right and 2 up. The loop stops once the block is disposed.
			move_bounce_solid(false);
			hspeed=3;
			vspeed=-2;
			if(isDisposed())
				return;
		}
		super.handleCollisions();
	}
}
