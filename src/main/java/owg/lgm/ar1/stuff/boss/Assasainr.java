/*
 * Runs an enemy that spawns an En5was linked back to it through m, and each step turns the polar
 * pair sp and dir1 into he and ve. Alarm 1 sets how fast that vector turns and grows. Alarm 0
 * removes the linked En5was and this enemy, then drops a Fall55.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Hemmemy4;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.evilballstuf.En5was;

public class Assasainr extends Hemmemy4 implements Collider
{
	En5was moog3;
	public Assasainr(double _xx, double _yy)
	{
		this(_xx,_yy,0,false,true,false,"enmy5",null);
	}
	protected Assasainr(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
	@Override
	public void createEvent()
	{
		// A set newkeytak2 flag removes the enemy before any state is set or any child is created.
		if(AR1Globals.global.newkeytak2 == 1)
		{
			destroy();
			return;
		}
		inv = 0;
		he = 0;
		ve = 0;
		alarm[1] = 60;
		life = 3;
		dir1 = 90;
		dirsp = 0;
		sp = 64;
		spsp = 0;
		moog3 = GMLib.instance_create(x,y,En5was.class);
		moog3.m = this;
	}
	@Override
	public void step()
	{
		// Both rates stay 0 until alarm 1 fires, so he and ve hold length 64 at 90 degrees. After
		// that each step adds 0.1 to sp and takes 1 degree off dir1; 100 steps later sp is 74 and
		// dir1 is -10.
		sp += spsp;
		dir1 += dirsp;
		he = GMLib.lengthdir_x(sp,dir1);
		ve = GMLib.lengthdir_y(sp,dir1);
	}
	@Override
	public void render()
	{
		GMLib.draw_sprite(sprite,-1,x,y);
	}
	@Override
	public void alarmTriggered(int index)
	{
		switch(index)
		{
			case 0:
				if(moog3 != null) {moog3.destroy();moog3=null;}
				destroy();
				if((GMLib.floor(GMLib.random(1)) == 0))
				{
					GMLib.instance_create(x,y,Fall55.class);
				}
				break;
			case 1:
				dirsp = -1;
				spsp = 0.1;
				break;
			default:
				super.alarmTriggered(index);
		}
	}
	protected void collisionTuudna(Tuudna other)
	{
		
	}
}
