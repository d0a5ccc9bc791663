/*
 * Throws an invisible emitter in a random direction at speed 5 to 20 and leaves an Explodd1 at its
 * position each step. Its heading wobbles, and it bounces off Top and Ground. It removes itself
 * once friction slows it below 0.2 or it leaves the room.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Ground;
import owg.lgm.ar1.Top;
import owg.lgm.ar1.explodd.Explodd1;

public class Bigboom extends Entity implements Collider
{
	int turn;
	public Bigboom(double _xx, double _yy)
	{
		this(_xx,_yy,0,false,false,false,"smsatan",null);
	}
	protected Bigboom(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
	@Override
	public void createEvent()
	{
		motion_set(GMLib.random(360),5+GMLib.random(15));
		friction= 0.1;
		if((GMLib.floor(GMLib.random(2)) == 0))
		{
			turn = 1;
		}else
		{
			turn = 0;
		}
		
	}
	@Override
	public void step()
	{
		GMLib.instance_create(x,y,Explodd1.class);
		// Turn 1 adds between -2 and 5 degrees per step and turn 0 the mirrored range, so each
		// instance bends its path toward one side.
		if(turn == 1)
		{
			setDirection(getDirection()-2+GMLib.random(7));
		}else
		{
			setDirection(getDirection()+2-GMLib.random(7));
		}
		if(getSpeed() < 0.2)
		{
			destroy();
		}
	}
	@Override
	public void outsideRoom()
	{
		destroy();
	}
	public void handleCollisions()
	{
		for(Top other : getCollisions(Top.class))
		{
			move_bounce_solid(false);
			if(isDisposed()) return;
		}
		for(Ground other : getCollisions(Ground.class))
		{
			move_bounce_solid(false);
			if(isDisposed()) return;
		}
		super.handleCollisions();
	}
}
