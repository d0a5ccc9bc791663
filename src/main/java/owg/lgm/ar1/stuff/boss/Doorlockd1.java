/*
 * Shows a door sprite frozen on one frame by a zero image speed. Destroying it spawns an
 * Opendisapp at the same position.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Doorlockd1 extends Entity
{
	public Doorlockd1(double _xx, double _yy)
	{
		this(_xx,_yy,0,false,true,false,"doorbussz",null);
	}
	protected Doorlockd1(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
	@Override
	public void createEvent()
	{
		image_speed = 0;
	}
	@Override
	public void destroyEvent()
	{
		GMLib.instance_create(x,y,Opendisapp.class);
	}
}
