/*
 * Boss variant with a single orbit offset. Step turns dir1 by -1 per step at a fixed radius sp and
 * stores the result in he/ve. The Standomen created at depth -1 follows that point, and render
 * draws a smsatan chain from the boss out to it. Alarm 1 re-arms every 240 steps to fire Object415
 * spreads at the Animal; alarm 0 ends the fight and spawns Object503.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Object415;
import owg.lgm.ar1.fallers.Fall1515;

public class Object525 extends HEVE2 {

	public Object525(double x, double y) {
		super(x, y, 1, false, true, false, "bigsatan", "bigsatan");
	}

	protected Object525(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	 Object415 moog;
     Standomen moog2;
	 double dir1;
	 double sp;
	 double dirsp;
	 double spsp;
	 double oghdir;
	 
	 @Override
	 public void createEvent () {
	  moog2 = GMLib.instance_create (x, y, Standomen.class);
	  moog2.m = this;
	  // Depth -1 makes Standomen follow he/ve rather than he2/ve2.
	  moog2.depth=-1;
	  he=0;
	  ve=0;
	  life=150;
	  dir1=45;
	  dirsp=-1;
	  sp=192;
	  spsp=0;
	  oghdir=0;
	  alarm[1]=120;
	 }

	 @Override
	 public void step() {
	  dir1+=dirsp;
	  sp+=spsp;
	  // Dividing by 1.5 with sp 192 gives an ellipse reaching 128 sideways and 192 vertically. One
	  // lap takes 360 steps.
	  he=GMLib.lengthdir_x(sp,dir1)/1.5;
	  ve=GMLib.lengthdir_y(sp,dir1);
	 }

	 Sprite smsatan = Sprite.get("smsatan");
	 @Override
	 public void render() {
	  double rf=1;
	  for (int i = 0; i < 10 ; i++) {
	   rf-=0.1;
	   GMLib.draw_sprite(smsatan,-1,x+he*rf,y+ve*rf);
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
		   destroy();
		   
		   GMLib.instance_create(0,0 , Object503.class);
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
		   Animal animal = GMLib.instance(Animal.class);if ((animal!=null)) {
		    for (int i = 0; i < 4 ; i++) {
		     moog = GMLib.instance_create (x+64,y, Object415.class);
		     moog.m=this;
		     // Each of the four shots aims at the Animal, turned by a random offset between -90
		     // and +90 degrees.
		     moog.setDirection(GMLib.point_direction(x+64,y,animal.x,animal.y)-90+GMLib.random(180));
		    }
		   }			 
		   alarm[1]=240; break;
		}

	   default:
		super.alarmTriggered(N);
	  }
	 }
	}
