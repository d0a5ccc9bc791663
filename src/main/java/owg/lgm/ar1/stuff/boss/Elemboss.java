/*
 * Runs an elemental boss that keeps a rotating offset vector (he, ve) and draws a trail of element
 * sprites along it. The element is chosen by a timer chain: alarm 2 starts typ spinning, alarm 3
 * stops it on a random element, alarm 4 launches that element's attack, and alarm 5 adds follow-up
 * shots and falling rocks. Lower life makes more of these attacks happen. Alarm 0 handles the
 * death sequence.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Windevil;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Fallrock;
import owg.lgm.ar1.enemy.Nospid;
import owg.lgm.ar1.enemy.Nospid2;
import owg.lgm.ar1.enemy.Object591;
import owg.lgm.ar1.enemy.Object592;
import owg.lgm.ar1.enemy.Shotblb1;
import owg.lgm.ar1.fallers.Fall1515;
import owg.lgm.ar1.lava.Badlava;
import owg.lgm.ar1.lava.Lava;
import owg.lgm.ar1.stuff.fakings.Destabl;
import owg.lgm.ar1.stuff.fakings.Destabl2;
import owg.lgm.ar1.stuff.special.Object595;

public class Elemboss extends HEVE1 {
	/**
	 * Set for 45 steps by the water and fire attacks when life is below 75, and cleared by alarm
	 * 6; while it is set, render spawns spiders.
	 */
	boolean qqq;
	public double dir1;
	public double dirsp;
	
	double sp;
	double spsp;
	
	double oghdir;
	
	/**
	 * typ picks the element as round(typ): 0 is none, 1 air, 2 earth, 3 water, 4 fire. typsp is
	 * how fast it cycles.
	 */
	double typ;double typsp;
	
	public Elemboss(double x, double y) {
		super(x, y, 1, false, true, false, "alignelmnt", null);
	}
	protected Elemboss(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent() {
	inv=0;qqq=false;he=0;ve=0;
	
	life=150;
	dir1=45;dirsp=-1;
	
	sp=64;spsp=0;
	
	oghdir=0;
	
	// The first element roll comes 128 steps after creation; after that alarm 2 rearms itself
	// every 256 steps.
	alarm[2]=128;
	
	typ=0;
	}
	Sprite jewari=Sprite.get("jewari");
	Sprite jearth=Sprite.get("jearth");
	Sprite jewat=Sprite.get("jewat");
	Sprite jewfir=Sprite.get("jewfir");
	Sprite alignelmnt=Sprite.get("alignelmnt");
	
	public void step() {
	
	
		dir1+=dirsp;
		sp+=spsp;
		
		
		
		// Dividing only the x part by 1.5 squashes the circle sideways. For example, sp=64 and
		// dir1=45 give a component of about 45.25 on each axis, so |he|≈30.2 and |ve|≈45.25.
		he=GMLib.lengthdir_x(sp,dir1)/1.5;
		ve=GMLib.lengthdir_y(sp,dir1);
		
		
		
		typ+=typsp;
		// Wrapping past 4.4 means round(typ) visits 0 to 4 and then starts again while spinning.
		if (typ>4.4) typ=0;
	}
	
	public void render() {
	double d=1;
	// d drops to 0.9, 0.8 and on down to about 0 before each draw, so the ten copies run from near
	// the tip of the vector back to the centre. Each copy also creates one spider while qqq is
	// set, which makes ten per frame.
	for (int i=0; i<10; i++) {
	d-=0.1;
	if (GMLib.round(typ)==1) GMLib.draw_sprite(jewari,-1,x+he*d,y+ve*d);
	if (GMLib.round(typ)==2) GMLib.draw_sprite(jearth,-1,x+he*d,y+ve*d);
	if (GMLib.round(typ)==3) {GMLib.draw_sprite(jewat,-1,x+he*d,y+ve*d); if (qqq) GMLib.instance_create(x,y-8,Nospid.class);}
	if (GMLib.round(typ)==4) {GMLib.draw_sprite(jewfir,-1,x+he*d,y+ve*d); if (qqq) GMLib.instance_create(x,y-8,Nospid2.class);}         
	}
	GMLib.draw_sprite(alignelmnt,typ,x,y);
	}
	
	public void alarmTriggered(int alarmIndex) {switch(alarmIndex) {
		case 0:
			AR1Globals.global.elementye=1;
			GMLib.sound_stop_all();
			GMLib.instance_create(0,0,Object590.class);
			AR1Globals.global.elementye=1;
			AR1Globals.global.mzc=null;
			destroy();
			GMLib.instance_create(x-32,y,Fall1515.class);
			for (int i=0; i<7; i++)
			GMLib.instance_create(x,y,Boomfall.class);
			
			
			for (int i2=0; i2<12; i2++)
			GMLib.instance_create(x,y,Bigboom.class);
		break;
		
		case 2:
			alarm[2]=256;
			alarm[3]=30;
			typsp=0.5+GMLib.random(0.5);
			GMLib.sound_play("pling");
		break;
		case 3:
			// round(random(4.3)) lands on 0 to 4. A result of 0 is rerolled by alarm 4.
			typ=GMLib.round(GMLib.random(4.3));
			typsp=0;
			alarm[4]=30;
			GMLib.sound_play("clank");
		break;
		case 4:
			alarm[5]=60;
			
			typ=GMLib.round(typ);
		
			// With no element chosen, this restarts the spin-and-pick cycle 30 steps later, in the
			// same way alarm 2 does.
			if (typ<1) {
			alarm[2]=256;
			alarm[3]=30;
			typsp=0.5+GMLib.random(0.5);
			GMLib.sound_play("pling");
			}
			
			if (GMLib.round(typ)==1) {
			GMLib.sound_play("windups");
			GMLib.instance_create(0,0,Windevil.class);
			Animal a=GMLib.instance(Animal.class);
			if (a != null) {
			// Pushes the player up by 5 to 11 and sideways by -3 to +3, on top of their current
			// speed.
			a.vspeed+=-5-GMLib.random(6);
			a.hspeed+=-3+GMLib.random(6);
			}
			
			
			}
			if (GMLib.round(typ)==2) {
			GMLib.instance_create(96,632,Object595.class);	
			GMLib.instance_create(GMLib.room_width()-214,632,Object595.class);	
			}
			
			
			
			if (GMLib.round(typ)==3) {
			GMLib.instance_create(x,y,Object592.class);
			if (life<75) {alarm[6]=45; qqq=true;}
			
			}if (GMLib.round(typ)==4) {
			if (life<75) {alarm[6]=45; qqq=true;}
			GMLib.instance_create(x,y,Object591.class);
			// Below 30 life, each Destabl becomes Lava and each Destabl2 becomes Lava plus
			// Badlava, placed 32 pixels lower.
			if (life<30) {
			for (Destabl other : GMLib.instances(Destabl.class)){
			GMLib.instance_create(other.x,other.y+32,Lava.class);
			other.destroy();}
			for (Destabl2 other : GMLib.instances(Destabl2.class)){
			GMLib.instance_create(other.x,other.y+32,Lava.class);
			GMLib.instance_create(other.x,other.y+32,Badlava.class);
			other.destroy();}
			}
			}
		break;
		
		
		case 5:
			// The thresholds add up. At life 40 on earth, this makes four blobs and two rocks,
			// since the checks for 75 and 50 both pass. Rock x is between 10 and 630.
			if (life<100) {
			GMLib.instance_create(x-16,y-32,Shotblb1.class);
			GMLib.instance_create(x+16,y-32,Shotblb1.class);
			GMLib.instance_create(x-16,y,Shotblb1.class);
			GMLib.instance_create(x+16,y,Shotblb1.class);
			}
			
			if (GMLib.round(typ)==2) {
			
			if (life<75)
			GMLib.instance_create(10+GMLib.random(640-20),10,Fallrock.class);
			
			
			if (life<50)
			GMLib.instance_create(10+GMLib.random(640-20),10,Fallrock.class);
			if (life<25)
			GMLib.instance_create(10+GMLib.random(640-20),10,Fallrock.class);
			}
		break;
		case 6:
			qqq=false;
			break;
		default:
			super.alarmTriggered(alarmIndex);
	}
	}
	
	}
