/*
 * Launches a visible fragment in a random direction at speed 5 to 10, with 0.2 friction and 0.4
 * gravity pulling downward. It spawns an Explodd1 every step and is removed only on leaving the
 * room.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.explodd.Explodd1;

public class Boomfall extends Entity
{
	public Boomfall(double _xx, double _yy)
	{
		this(_xx,_yy,0,false,true,false,"smsatan",null);
	}
	protected Boomfall(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
	@Override
	public void createEvent()
	{
		friction= 0.2;
		motion_set(GMLib.random(360),5+GMLib.random(5));
		gravity  = 0.4;
		gravity_direction = 270;
	}
	@Override
	public void step()
	{
		GMLib.instance_create(x,y,Explodd1.class);
	}
	@Override
	public void outsideRoom()
	{
		destroy();
	}
}
