/*
 * Runs a lock boss whose arm of length sp swings between 270 and 90 degrees. It turns 10 degrees
 * per step for 18 steps, which is exactly 180 degrees, and the alarms 1 to 4 alternate between
 * swinging and holding. Each hold lasts life plus a random extra, so the pauses get shorter as the
 * boss is damaged. When created it spawns a linked Doorbalst, which it destroys on death along
 * with the nearest Doorlockd1 and Doorlockd2.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.evilballstuf.Doorbalst;

public class Lockboss1 extends HEVE1 {

	public Lockboss1(double x, double y) {
		super(x, y, 0, false, true, false, "lockon3", null);
		
	}
	
	protected Lockboss1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent() {
	inv=0;
	he=0;
	ve=0;
		
	life=65;
	alarm[1]=18;
	// Starting at 270 with alarm 1 due in 18 steps lands the arm on 450, which is 90 degrees, just
	// as alarm 1 snaps dir1 to 90.
	dir1=270;dirsp=10;
	sp=64;spsp=0;
		
	moog=GMLib.instance_create(x,y,Doorbalst.class);
	// The back-link lets the Doorbalst reach this boss.
	moog.m2=this;
		
	}
	
	Doorbalst moog;
	
	double dir1;
	double sp;double dirsp;double spsp;
	
	public void step() {
	sp+=spsp;
	dir1+=dirsp;
	he=GMLib.lengthdir_x(sp,dir1);
	ve=GMLib.lengthdir_y(sp,dir1);
	}
	
	Sprite ballxx=Sprite.get("ballxx");
	
	public void render() {
	GMLib.draw_sprite(sprite, -1, x,y);
	double d=1;
		// Draws four balls at 0.75, 0.5, 0.25 and 0 of the arm vector, anchored 68 pixels right of
		// x.
		for (int i=0; i<4; i++) {
		d-=0.25;
		GMLib.draw_sprite(ballxx, -1, x+68+he*d,y+ve*d);
		}
	}
	
	public void alarmTriggered(int alarmIndex) {switch(alarmIndex) {
	case 0:
	if (moog != null) {
		moog.destroy();
		moog=null;
	}
	destroy();
	if (GMLib.floor(GMLib.random(1))==0) 
	GMLib.instance_create(x,y,Fall55.class);
	Doorlockd1 other=instance_nearest(x,y,Doorlockd1.class);
	if (other != null) other.destroy();
	Doorlockd2 other2=instance_nearest(x,y,Doorlockd2.class);
	if (other2 != null) other2.destroy();
	break;
	
	
	case 1:
	GMLib.sound_play("clank");
	dirsp=0;
	dir1=90;
	// The hold at 90 degrees lasts life to life+45 steps, for example 65–110 at full life.
	alarm[2]=(short)(life+GMLib.random(45));
	break;
	
	
	case 2:
	dirsp=-10;
	alarm[3]=18;
	break;
	
	
	case 3:
	GMLib.sound_play("clank");
	dirsp=0;
	dir1=270;
	alarm[4]=(short)(life+GMLib.random(25));
	break;
	
	
	case 4:
	dirsp=10;
	alarm[1]=18;
	break;
	
	default:
	super.alarmTriggered(alarmIndex);
	}
	}
}
