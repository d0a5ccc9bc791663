/*
 * Runs a lock turret that does nothing until no Lockboss2 remains. After that, each alarm 1 starts
 * a burst of four Skippn3 shots five steps apart from (x+64, y), each linked back through m. The
 * first three go in random directions from 315 to 405 degrees, which is 45 degrees either side of
 * rightward. The last is aimed at the Animal instance and is skipped if there is none.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.enemy.Skippn3;
import owg.lgm.ar1.fallers.Fall55;

public class Lockboss3 extends Invable {

	public Lockboss3(double x, double y) {
		super(x, y, 0, false, true, false, "lockon2", null);
		
	}
	
	protected Lockboss3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent() {
	inv=0;
		
	life=65;
	alarm[1]=18;
	
	}
	
	public void step() {
	
	}
	
	public void alarmTriggered(int alarmIndex) {switch(alarmIndex) {
	case 0:
	destroy();
	if (GMLib.floor(GMLib.random(1))==0) 
	GMLib.instance_create(x,y,Fall55.class);
	Doorlockd1 other=instance_nearest(x,y,Doorlockd1.class);
	if (other != null) other.destroy();
	Doorlockd2 other2=instance_nearest(x,y,Doorlockd2.class);
	if (other2 != null) other2.destroy();
	break;
	
	
	
	case 1:
	// The alarm rearms whether or not the burst starts, so the boss keeps checking for Lockboss2.
	alarm[1]=(short)(life+30+GMLib.random(90));
	if (GMLib.instance_number(Lockboss2.class)==0)
		{alarm[2]=5;
	moog=GMLib.instance_create(x+64,y,Skippn3.class); moog.m=this; moog.setDirection(315+GMLib.random(90));
	}
	break;
	
	case 2:
	moog=GMLib.instance_create(x+64,y,Skippn3.class); moog.m=this; moog.setDirection(315+GMLib.random(90));
	alarm[3]=5;
	break;
	case 3:
	moog=GMLib.instance_create(x+64,y,Skippn3.class); moog.m=this; moog.setDirection(315+GMLib.random(90));
	alarm[4]=5;
	break;
	case 4:
	Animal a2=GMLib.instance( Animal.class);
	if (a2 != null) {
	moog=GMLib.instance_create(x+64,y,Skippn3.class); moog.m=this; moog.setDirection(GMLib.point_direction(x+64,y,a2.x,a2.y));
	}
	break;
	
	default:
	super.alarmTriggered(alarmIndex);
	}
	}
	
	/**
	 * Holds only the most recently spawned Skippn3; earlier shots are not tracked here.
	 */
	Skippn3 moog;
}
