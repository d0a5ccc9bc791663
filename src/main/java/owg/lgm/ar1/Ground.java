/*
 * Places a solid ground tile whose frame is taken from the global style two steps after creation.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;

public class Ground extends Entity
{

	public Ground(double x, double y)
	{
		super(x, y, 0, false, true, true, "graeond", null);
	}

	protected Ground(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent()
	{
		alarm[0]=2;
		// If a Diagr or Diagl sits 64 pixels above, this tile is replaced by a non-solid Nothing.
		// The Nothing uses the same sprite and also picks its frame from the style.
		if(place_meeting(x, y-64, Diagr.class))
		{
			GMLib.instance_create(x, y, Nothing.class);
			destroy();
		}
		if(place_meeting(x, y-64, Diagl.class))
		{
			GMLib.instance_create(x, y, Nothing.class);
			destroy();
		}
	}

	@Override
	public void alarmTriggered(int num)
	{
		switch(num)
		{
			case 0:
				image_single(AR1Globals.global.style);
				break;
			default:
				super.alarmTriggered(num);
		}
	}
}
