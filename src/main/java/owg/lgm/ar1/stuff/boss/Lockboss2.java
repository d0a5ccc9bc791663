/*
 * Runs a lock turret whose alarm 1 fires a Laser1 from (x+64, y), but only after every Lockboss1
 * instance is gone. The alarm rearms at life+30+random(90) steps, so about 95–185 at full life,
 * and keeps cycling while Lockboss1 exists. Death removes the nearest Doorlockd1 and Doorlockd2.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.enemy.Laser1;
import owg.lgm.ar1.fallers.Fall55;

public class Lockboss2 extends Invable {

	public Lockboss2(double x, double y) {
		super(x, y, 0, false, true, false, "lockon1", null);
		
	}
	
	protected Lockboss2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent() {
	inv=0;
		
	life=65;
	alarm[1]=18;
	
	}
	
	/**
	 * The empty override replaces the parent's step.
	 */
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
	alarm[1]=(short)(life+30+GMLib.random(90));
	if (GMLib.instance_number(Lockboss1.class)==0)
	GMLib.instance_create(x+64, y,Laser1.class);
	break;
	
	default:
	super.alarmTriggered(alarmIndex);
	}
	}
}
