/*
 * Runs a 50-life part attached to the HEVE1 in m. Each step it moves to m's position minus m's
 * he/ve offset and aims a 96-long pipe at the Animal. It fires a Laser1 every 120 steps and bursts
 * into an Explodd2 when destroyed. On alarm 0 it drops a Fall55 and seven Boomfall.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.enemy.Laser1;
import owg.lgm.ar1.explodd.Explodd2;
import owg.lgm.ar1.fallers.Fall55;

public class Boss3killst extends HEVE4
{
	/**
	 * m = the object whose position this one follows
	 */
	public HEVE1 m;
	double sp4;
	double dir4;
	public Boss3killst(double _xx, double _yy)
	{
		this(_xx,_yy,2,false,true,false,"Midd",null);
	}
	protected Boss3killst(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
	@Override
	public void createEvent()
	{
		inv = 0;
		life = 50;
		alarm[2] = 120;
		he4 = 0;
		ve4 = 0;
		sp4 = 96;
		dir4 = 0;
	}
	public void destroyEvent()
	{
		GMLib.instance_create(x,y,Explodd2.class);
	}
	public void beginStep()
	{
		doInvulnerability();
	}
	@Override
	public void step()
	{
		// m must be set before the first step, and Boss3ye sets it right after creating this part.
		// With Boss3ye's arms, this places the part at the full tip of the arm drawn along -he,
		// -ve.
		x = m.x-m.he;
		y = m.y-m.ve;
		Animal ani = GMLib.instance(Animal.class);
		{
			if (ani != null)
				dir4 = GMLib.point_direction(x, y, ani.x, ani.y);
		}
		he4 = GMLib.lengthdir_x(sp4,dir4);
		ve4 = GMLib.lengthdir_y(sp4,dir4);
	}
	public void endStep()
	{}

	Sprite pipesatan = Sprite.get("pipesatan");
	Sprite Midd = Sprite.get("Midd");
	@Override
	public void render()
	{
		double fraction = 1.0;
		
		//draw pipesatan
		for(int i = 0;i<4;i++)
		{
			// Segments fall at 0.75 down to 0 of the pipe vector, and the body is drawn over them
			// afterwards.
			fraction -= 0.25;
			GMLib.draw_sprite(pipesatan,dir4/10,x+(he4*fraction),y+(ve4*fraction));
		}
		GMLib.draw_sprite(Midd,-1,x,y);
		
	}
	@Override
	public void alarmTriggered(int index)
	{
		switch(index)
		{
			case 0:
				//boss is dead
				destroy();
				GMLib.instance_create(x-32,y,Fall55.class);
				for(int i = 0; i<7;i++)
				{
					GMLib.instance_create(x,y,Boomfall.class);
				}
				break;
			case 2:
				alarm[2] = 120;
				GMLib.instance_create(x,y,Laser1.class);
			    break;
			default:
				super.alarmTriggered(index);
		}
	}
}
