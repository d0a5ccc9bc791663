/*
 * Boss with two offsets that circle it in opposite directions. Each step, dir1 and dir2 turn apart
 * at rate dirsp, and the radii sp and sp2 feed the he/ve and he2/ve2 offsets. Render draws a
 * smsatan chain from these offsets. Alarms that re-arm themselves drive the fight: 1 and 2 pulse
 * the radius, 4 fires projectiles, 5 spawns Object500 pairs, and 6 fires Object415 shots and halts
 * the boss until alarm 3 restarts it. Alarm 0 tears the fight down and spawns Object503.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Laser1;
import owg.lgm.ar1.enemy.Object415;
import owg.lgm.ar1.enemy.Object499;
import owg.lgm.ar1.enemy.Poisarrw;
import owg.lgm.ar1.fallers.Fall1515;
import owg.lgm.ar1.stuff.evilballstuf.Boss3ballst;
import owg.lgm.ar1.stuff.special.Object500;

public class Object501 extends HEVE2 implements Collider  {

	public Object501(double x, double y) {
		super(x, y, 0, false, true, false, "bigsatan", "bigsatan");
	}

	protected Object501(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	 Entity moog;
     Entity moog2;
	 double dir1;
	 double dir2;
	 double sp;
	 double sp2;
	 double dirsp;
	 double spsp;
	 double oghdir;
	 double resumeDir;
	 
	 @Override
	 public void createEvent () {
	  // Starts drifting upward; a Tuudna collision later flips this vertical speed.
	  vspeed=-1;
	  alarm[2]=120;
	  alarm[3]=300;
	  // The companion Boss3ballst gets this boss as its m.
	  moog2 = GMLib.instance_create (x, y, Boss3ballst.class);
	  ((Boss3ballst)moog2).m = this;
	  moog2.depth=1;
	  alarm[4]=160;
	  alarm[6]=60;
	  alarm[5]=150;
	  inv=0;
	  he=0;
	  dir2=135;
	  ve=0;
	  life=150;
	  he2=0;
	  ve2=0;
	  dir1=45;
	  dirsp=1;
	  sp=192;
	  spsp=0;
	  alarm[1]=120;
	  sp2=192;
	  oghdir=0;
	 }

	 @Override
	 public void step() {
	  dir1+=dirsp;
	  dir2-=dirsp;
	  sp2+=spsp;
	  // Dividing by 1.5 makes the second offset an ellipse: at sp2 192 it reaches 128 sideways and
	  // 192 vertically.
	  he2=GMLib.lengthdir_x(sp2,dir2)/1.5;
	  ve2=GMLib.lengthdir_y(sp2,dir2);
	  sp+=spsp;
	  he=GMLib.lengthdir_x(sp,dir1);
	  ve=GMLib.lengthdir_y(sp,dir1);
	 }

	 Sprite smsatan = Sprite.get("smsatan");
	 @Override
	 public void render() {
	  // rf goes 0.9, 0.8 and so on down to about 0, so the ten smsatan sprites run from 90% of the
	  // way toward -he2/-ve2 back to the boss, which is drawn last on top.
	  double rf=1;
	  for (int i = 0; i < 10 ; i++) {
	   rf-=0.1;
	   GMLib.draw_sprite(smsatan,-1,x-he2*rf,y-ve2*rf);
	  }
	  GMLib.draw_sprite(sprite,-1,x,y);
	 }

	 @Override
	 public void alarmTriggered(int N) {
	  switch (N) {
	   case 0:{
		   if ((moog2!=null)) {
		    moog2.destroy();
		    moog2=null;
		   }			 
		   GMLib.sound_stop_all();
		   AR1Globals.global.mzc=null;
		   // x and y stay readable after destroy(), so the spawns below still appear where the
		   // boss died.
		   destroy();

		   
		   GMLib.instance_destroy_all(Object500.class);
		   GMLib.instance_destroy_all(Object499.class);

		   
		   GMLib.instance_create(0,0 , Object503.class);
		   GMLib.instance_create (x,y, Poisarrw.class);
		   GMLib.instance_create (x-32,y, Fall1515.class);
		   for (int i = 0; i < 7 ; i++) {
		    GMLib.instance_create (x,y, Boomfall.class);
		   }
		   for (int i = 0; i < 12 ; i++) {
		    GMLib.instance_create (x,y, Bigboom.class);
		   }
		   break;
		}

	   case 1:{
		   // Alarms 1 and 2 chain every 32 steps: shrinking by 1 per step from 192 reaches 160 as
		   // alarm 2 resets to 160 and grows back to 192, so the radius pulses without jumps.
		   spsp=-1;
		   alarm[2]=32;
		   sp=192;
		   sp2=192; break;
		}

	   case 2:{
		   spsp=1;
		   sp=160;
		   alarm[1]=32;
		   sp2=160; break;
		}

	   case 3:{
		   // Resumes movement along resumeDir, which alarm 6 or a Tuudna collision last saved
		   // while the boss was moving.
		   setDirSp(resumeDir,2); break;
		}

	   case 4:{
		   alarm[4]=190;
		   // If random(n) returns a value below n, the first test is about a one-in-seven chance
		   // and the second always passes, so each volley is a Poisarrw or a Laser1.
		   if ((GMLib.floor(GMLib.random(7))==0)) {
		    GMLib.instance_create (x,y, Poisarrw.class);
		   } else if ((GMLib.floor(GMLib.random(1))==0)) {
		    GMLib.instance_create (x,y, Laser1.class);
		   }
		   break;
		}

	   case 5:{
		   alarm[5]=300;
		   GMLib.instance_create(96,632,Object500.class);
		   GMLib.instance_create((GMLib.room_width()-214),632,Object500.class);
		   break;
		}

	   case 6:{
		   alarm[6]=60;
		   // Shots only fire with an Animal within 512. oghdir advances 45 once per volley, so
		   // volleys go at 0 and 45, then 45 and 90, and so on.
		   Animal animal = GMLib.instance(Animal.class);if (((animal!=null)&&(distance_to_object(animal)<512))) {
		    moog = GMLib.instance_create(x,y,Object415.class);
		    ((Object415)moog).m=this;
		    moog.setDirection(oghdir);
		    oghdir+=45;
		    moog2 = GMLib.instance_create(x,y,Object415.class);
		    ((Object415)moog2).m=this;
		    moog2.setDirection(oghdir);
		   }			 
		   // Direction is saved only while moving, so a stopped boss keeps its earlier resumeDir;
		   // alarm 3 restarts it 15 steps later.
		   if (((hspeed!=0)||(vspeed!=0))) {
		    resumeDir = getDirection();
		   }			 
		   hspeed=0;
		   vspeed=0;
		   alarm[3]=15; break;
		}

	   default:
		super.alarmTriggered(N);
	  }
	 }

	 @Override
	 public void handleCollisions() {
	  for (Tuudna other : this.getCollisions(Tuudna.class)) {
	   // Bounces vertically off Tuudna and steps back to yprevious so it does not stay
	   // overlapping.
	   vspeed = -vspeed;		 
	   if (((hspeed!=0)||(vspeed!=0))) {
	    resumeDir = getDirection();
	   }		  
	   y = yprevious;
	   if (isDisposed()) {
	    return ;
	   }
	  }
	  super.handleCollisions();
	 }
	}
