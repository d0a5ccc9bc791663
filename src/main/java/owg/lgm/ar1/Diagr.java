/*
 * Sets up a visible, non-solid piece and, on creation, spawns a Misksolid at the same spot. Two
 * steps later, alarm 0 picks this piece's frame from the global style.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fakedollidd.Misksolid;

public class Diagr extends Entity
{

	public Diagr(double x, double y)
	{
		super(x, y, 0, false, true, false, "diaggere", null);
	}

	protected Diagr(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent()
	{
		Entity m=GMLib.instance_create(x, y, Misksolid.class);
		// The companion takes this entity's sprite, so both share one look.
		m.sprite=sprite;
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
