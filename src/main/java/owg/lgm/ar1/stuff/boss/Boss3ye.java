/*
 * Runs a 100-life boss drawn as four arms in an X, with a Boss3ballst, a Boss3killst and two
 * Standomen linked through m. Alarms 1 and 2 hand off every 32 steps to shrink and regrow the
 * arms. Alarm 2 also halts the sideways drift for 30 steps, until alarm 3 restores it. Alarm 4
 * fires a Shotblb1. Alarm 0 removes every linked object and drops loot and seven Boomfall.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.enemy.Poisarrw;
import owg.lgm.ar1.enemy.Shotblb1;
import owg.lgm.ar1.fallers.Fall1515;
import owg.lgm.ar1.fallers.Fallholl2;
import owg.lgm.ar1.stuff.evilballstuf.Boss3ballst;

public class Boss3ye extends HEVE2 implements Collider
{
Standomen moog, moog4;
Boss3ballst moog2;
Boss3killst moog3;
double dir1;
double dir2;
double dirsp;
double sp;
double sp2;
double spsp;
double resumeDir;
	
public Boss3ye(double _xx, double _yy)
{this(_xx,_yy,0,false,true,false,"dimml","bigsatan");}
protected Boss3ye
(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
{super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);}
@Override
public void createEvent()
{
	alarm[2] = 120;
	moog2 = GMLib.instance_create(x,y,Boss3ballst.class);
	moog2.m = this;
	moog2.depth = 1;
	moog3 = GMLib.instance_create(x,y,Boss3killst.class);
	moog3.m = this;
	// The first Shotblb1 comes after 160 steps, then alarm 4 repeats every 190.
	alarm[4] = 160;
	inv = 0;
	he = 0;
	dir2 = 135;
	ve = 0;
	life = 100;
	he2 = 0;
	ve2 = 0;
	dir1 = 45;
	dirsp = 1;
	sp = 192;
	spsp = 0;
	alarm[1] = 120;
	moog = GMLib.instance_create(x,y,Standomen.class);
	moog.m = this;
	moog.depth = -1;
	moog4 = GMLib.instance_create(x,y,Standomen.class);
	moog4.m = this;
	moog4.depth = 1;
	hspeed = 1;
	resumeDir = 0;
	sp2 = 192;
}
@Override
public void step()
{
	dir1 += dirsp;
	// dir1 and dir2 start 90 degrees apart and turn opposite ways at 1 degree per step. Dividing
	// the x part by 1.5 flattens each arm's path, giving an x reach of 128 for a length of 192.
	dir2 -= dirsp;
	sp2 += spsp;
	he2 = GMLib.lengthdir_x(sp2,dir2)/1.5;
	ve2 = GMLib.lengthdir_y(sp2,dir2);
	sp += spsp;
	he = GMLib.lengthdir_x(sp,dir1)/1.5;
	ve = GMLib.lengthdir_y(sp,dir1);
}

Sprite smsatan = Sprite.get("smsatan");
Sprite dimml = Sprite.get("dimml");
@Override
public void render()
{
	double fraction = 1.0;
	for(int i = 0;i<4;i++)
	{
		fraction -= 0.25;
		GMLib.draw_sprite(smsatan,0,x+(he*fraction),y+(ve*fraction));
	}
	fraction = 1;
	// The third and fourth chains mirror the first two through the centre, so two vectors give
	// four arms.
	for(int i = 0;i<4;i++)
	{fraction -= 0.25;GMLib.draw_sprite(smsatan,0,x+(he2*fraction),y+(ve2*fraction));}
	fraction = 1;
	for(int i = 0;i<4;i++)
	{fraction -= 0.25;GMLib.draw_sprite(smsatan,0,x+(-he*fraction),y+(-ve*fraction));}
	fraction = 1;
	for(int i = 0;i<4;i++)
	{fraction -= 0.25;GMLib.draw_sprite(smsatan,0,x+(-he2*fraction),y+(-ve2*fraction));}
	GMLib.draw_sprite(dimml,-1,x,y);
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
			if(moog3 != null) {moog3.destroy();moog3=null;}
			if(moog4 != null) {moog4.destroy();moog4=null;}
			destroy();
			GMLib.instance_destroy_all(Boss3killst.class);
			GMLib.instance_destroy_all(Standomen.class);
			GMLib.instance_create(x,y,Poisarrw.class);
			GMLib.instance_create(x+32,y,Fallholl2.class);
			GMLib.instance_create(x-32,y,Fall1515.class);
			for(int i = 0; i<7;i++)
			{
				GMLib.instance_create(x,y,Boomfall.class);
			}
			break;
		case 1:
			// Alarm 1 resets the length to 192 and shrinks it by 1 per step toward about 160.
			// There alarm 2 resets it to 160 and regrows it, so the resets keep the length between
			// those values.
			spsp = -1;
			alarm[2] = 32;
			sp = 192;
			sp2 = 192;
			break;
		case 2:
			spsp = 1;
			sp = 160;
			alarm[1] = 32;
			sp2 = 160;
		    // A direction is saved only while moving, so a halted boss keeps its earlier saved
		    // direction. Drifting right at hspeed 1 saves 0, and alarm 3 resumes at direction 0,
		    // speed 1.
		    if(hspeed != 0 || vspeed != 0) {resumeDir = this.getDirection();} hspeed = 0;vspeed = 0;alarm[3] = 30;
		    break;
		case 3:
			setDirSp(resumeDir,1);
			break;
		case 4:
			alarm[4] = 190;
			GMLib.instance_create(x,y,Shotblb1.class);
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
		// Re-saving after the flip makes a later resume use the reflected heading. While halted,
		// hspeed is 0, so the flip changes nothing.
		if(hspeed != 0 || vspeed != 0) {resumeDir = this.getDirection();}
		if(isDisposed()) return;
	}
	super.handleCollisions();
}
}
