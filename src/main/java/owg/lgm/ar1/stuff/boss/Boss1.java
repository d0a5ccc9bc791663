/*
 * Runs a 75-life boss that links a Standomen and a Boss1basll to itself through m, drifts sideways
 * at hspeed 1 and reverses on touching a Tuudna. Each step it recomputes four offset vectors: a
 * 96-long aim at the Animal, a spinning arm, and one vector each reaching the Upsidd and Downsidd
 * instances. Render draws sprite chains along these vectors. Alarm 2 repeats a Laser1 every 120
 * steps. Alarm 0 drops loot and sets onebossdef, so createEvent removes any later instance at
 * once.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Laser1;
import owg.lgm.ar1.enemy.Poisarrw;
import owg.lgm.ar1.fallers.Fall1515;
import owg.lgm.ar1.fallers.Keyz2fall;
import owg.lgm.ar1.stuff.evilballstuf.Boss1basll;
import owg.lgm.ar1.stuff.special.Dorofbos;

public class Boss1 extends HEVE4 implements Collider
{
	double sp;
	double sp2;
	double sp3;
	double sp4;
	double dir1;
	double dir2;
	double dir3;
	double dir4;
	double dirsp;
	double spsp;
	Standomen moog;
	Boss1basll moog2;
	public Boss1(double _xx, double _yy)
	{
		this(_xx,_yy,0,false,true,false,"bigsatan",null);
	}
	protected Boss1(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
	@Override
	public void createEvent()
	{
		if(AR1Globals.global.onebossdef == 1)
		{
			destroy();
			return;
		}
		alarm[2] = 120;
		moog2 = GMLib.instance_create(x,y,Boss1basll.class);
		moog2.m = this;
		he4 = 0;
		ve4 = 0;
		sp4 = 96;
		dir4 = 0;
		inv = 0;
		he = 0;
		sp2 = 0;
		sp3 = 0;
		dir3 = 0;
		dir2 = 0;
		ve = 0;
		life = 75;
		he2 = 0;
		ve2 = 0;
		dir1 = 270;
		ve3 = 0;
		he3 = 0;
		// The arm turns -2.5 degrees per step from 270. Its length grows by 1 per step from 64
		// until alarm 1 zeroes spsp about 120 steps later, leaving it near 184.
		dirsp = -2.5;
		sp = 64;
		spsp = 1;
		alarm[1] = 120;
		moog = GMLib.instance_create(x,y,Standomen.class);
		moog.m = this;
		moog.depth = -1;
		hspeed = 1;
	}
	@Override
	public void step()
	{
		Animal ani = GMLib.instance(Animal.class);
		{
			// Without an Animal, dir4 keeps its last value, so the pipe holds its previous aim.
			if (ani != null)
				dir4 = GMLib.point_direction(x, y, ani.x, ani.y);
		}
		Upsidd up = GMLib.instance(Upsidd.class);
		Downsidd down = GMLib.instance(Downsidd.class);
		he4 = GMLib.lengthdir_x(sp4,dir4);
		ve4 = GMLib.lengthdir_y(sp4,dir4);
		// Using the full distance and direction makes he3/ve3 and he2/ve2 exactly the vectors from
		// the boss to the Upsidd and Downsidd instances.
		sp3 = GMLib.point_distance(x,y,up.x,up.y);
		dir3 = GMLib.point_direction(x,y,up.x,up.y);
		he3 = GMLib.lengthdir_x(sp3,dir3);
		ve3 = GMLib.lengthdir_y(sp3,dir3);
		sp2 = GMLib.point_distance(x,y,down.x,down.y);
		dir2 = GMLib.point_direction(x,y,down.x,down.y);
		he2 = GMLib.lengthdir_x(sp2,dir2);
		ve2 = GMLib.lengthdir_y(sp2,dir2);
		sp += spsp;
		dir1 += dirsp;
		he = GMLib.lengthdir_x(sp,dir1);
		ve = GMLib.lengthdir_y(sp,dir1);
	}
	/**
	 * Each instance looks these sprites up once, when it is constructed, not every frame.
	 */
	Sprite pipesatan = Sprite.get("pipesatan");
	Sprite smsatan = Sprite.get("smsatan");
	Sprite bigsatan = Sprite.get("bigsatan");
	@Override
	public void render()
	{
		// Fraction is cut before each draw, so the four pipe segments sit at 0.75, 0.5, 0.25 and 0
		// of the aim vector and the tip at 1.0 stays empty. The frame index dir4/10 follows the
		// aim angle.
		double fraction = 1.0;
		//draw pipesatan
		for(int i = 0;i<4;i++)
		{
			fraction -= 0.25;
			GMLib.draw_sprite(pipesatan,dir4/10,x+(he4*fraction),y+(ve4*fraction));
		}
		fraction = 1;
		for(int i = 0;i<10;i++)
		{
			fraction -= 0.1;
			GMLib.draw_sprite(smsatan,-1,x+(he*fraction),y+(ve*fraction));
		}
		fraction = 1;
		for(int i = 0;i<8;i++)
		{
			fraction -= 0.125;
			GMLib.draw_sprite(smsatan,-1,x+(he3*fraction),y+(ve3*fraction));
		}
		fraction = 1;
		for(int i = 0;i<6;i++)
		{
			fraction -= 0.16666666666666666666666666666667;
			GMLib.draw_sprite(smsatan,-1,x+(he2*fraction),y+(ve2*fraction));
		}
		// The body is drawn last so it covers the bases of all chains at the centre.
		GMLib.draw_sprite(bigsatan,-1,x,y);
	}
	@Override
	public void alarmTriggered(int index)
	{
		switch(index)
		{
			case 0:
				GMLib.sound_stop_all();
				if(moog != null) {moog.destroy();moog=null;}
				if(moog2 != null) {moog2.destroy();moog2=null;}
				AR1Globals.global.mzc = null;
				destroy();
				GMLib.instance_create(x,y,Poisarrw.class);
				GMLib.instance_create(x+32,y,Keyz2fall.class);
				GMLib.instance_create(x-32,y,Fall1515.class);
				for(int i = 0; i<7;i++)
				{
					GMLib.instance_create(x,y,Boomfall.class);
				}
				GMLib.instance_destroy_all(Dorofbos.class);
				AR1Globals.global.onebossdef = 1;
				break;
			case 1:
				spsp = 0;
				break;
			case 2:
				alarm[2] = 120;
				GMLib.instance_create(x,y,Laser1.class);
			    break;
			default:
				super.alarmTriggered(index);
		}
	}
	public void handleCollisions() 
	{
		for(Tuudna other : getCollisions(Tuudna.class))
		{
			hspeed = -hspeed;
			if(isDisposed()) return;
		}
		super.handleCollisions();
	}
}
