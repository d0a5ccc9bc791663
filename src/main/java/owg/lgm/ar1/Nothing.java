/*
 * A non-solid tile with the ground sprite, which Ground creates in its own place under diagonal
 * pieces.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Nothing extends Entity
{

	public Nothing(double x, double y)
	{
		super(x, y, 0, false, true, false, "graeond", null);
	}

	protected Nothing(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent()
	{
		// Alarm 0 fires two steps later and sets the frame from the global style, matching the
		// style-based frame that Ground picks.
		alarm[0]=2;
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
