/*
 * Runs a stationary reactor boss driven by two repeating timers. Alarm 1 spawns Object591 at
 * (x+128, y+128) and comes back sooner as life drops: 150–200 steps at life 100, but 70–120 at
 * life 20. Alarm 2 places Object500 near the room's right edge every 450 steps. Alarm 0 tears down
 * the fight: it removes the Boss3killst and Standomen instances, spawns Object604 and a burst of
 * explosions, and sets the global reactdeadevil to 2.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Invable;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Object591;
import owg.lgm.ar1.explodd.Explodd3;
import owg.lgm.ar1.stuff.special.Object500;

public class Evilreactobj extends Invable {

	public Evilreactobj(double x, double y) {
		super(x, y, 2, false, true, false, "evreact", "mioeshk");

	}
	
	protected Evilreactobj(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	public void createEvent() {
		inv=0;
		life=100;
		alarm[1]=300;
		alarm[2]=450;
	}
	
	Sprite mioeshk=Sprite.get("mioeshk");
	public void render() {
	
	GMLib.draw_sprite(sprite, 0, x,y);
	GMLib.draw_sprite(mioeshk, 0, x,y);
	
	}
	public void alarmTriggered(int alarmIndex) {switch(alarmIndex) {
		case 0:
			
			GMLib.sound_stop_all();
			AR1Globals.global.mzc=null;
			destroy();
			GMLib.instance_destroy_all(Boss3killst.class);
			GMLib.instance_destroy_all(Standomen.class);
			
			
			GMLib.instance_create(0,0,Object604.class);
			for (int i=0; i<7; i++) {
			GMLib.instance_create(x+128,y+128,Boomfall.class);
			// Boomfall always appears at the fixed point (x+128, y+128), while Explodd3 is
			// scattered over a 256-pixel square.
			GMLib.instance_create(x+GMLib.random(256), y+GMLib.random(256), Explodd3.class);
			}
			
			AR1Globals.global.reactdeadevil=2;
			
		break;
		
		case 1:
			alarm[1]=(short)(50+life+GMLib.random(50));
			GMLib.instance_create(x+128,y+128,Object591.class);
			
		break;
		case 2:
			GMLib.instance_create(GMLib.room_width()-214,632,Object500.class);
			alarm[2]=450;
			break;
		
		default:
			super.alarmTriggered(alarmIndex);
	}
	}
}
