/*
 * Shows the element-key sprite. Two steps after creation, if the global elementye value is 0, it
 * swaps to the base sprite. Any other value keeps the key sprite.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;

public class Elemkyey extends Entity
{

	public Elemkyey(double x, double y)
	{
		super(x, y, 0, false, true, false, "elmkey", null);
	}

	protected Elemkyey(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent()
	{
		alarm[0]=2;
	}

	@Override
	public void alarmTriggered(int num)
	{
		switch(num)
		{
			case 0:
				if(AR1Globals.global.elementye==0)
				{
					sprite=Sprite.get("elmbase");
					// Scale goes back to 1 so the swapped sprite draws at its natural size.
					image_xscale=1.0;
					image_yscale=1.0;
				}
				break;
			default:
				super.alarmTriggered(num);
		}
	}
}
