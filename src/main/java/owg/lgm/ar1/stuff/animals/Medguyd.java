/*
 * Scripted rescue scene for a character drawn with medguy. If newkeytak2 is 0, alarm 0 opens a
 * dialog that pushes the player Animal right at speed 4, picks a walk sprite by cha, and schedules
 * alarms 1 and 3. Alarm 3 restores friction, alarm 1 thanks the player and spawns a Kylier2 key,
 * and alarm 2, set from that dialog, releases the player.
 */
package owg.lgm.ar1.stuff.animals;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.kyz.Kylier2;

public class Medguyd extends Entity{
	public Medguyd(double x, double y) {
		super(x, y, 0, false, true, false, "medguy", null);
	}

	protected Medguyd(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		// When newkeytak2 is nonzero the scene is skipped: no alarm is set and only sprite230 is
		// shown.
		if(AR1Globals.global.newkeytak2==0){
		alarm[0]=(30);
		} else {
			sprite=Sprite.get("sprite230");
			image_xscale =(1);
			image_yscale =(1);
		}
	}
	
	public void alarmTriggered(int id) {

		// Fetched on every alarm, including ids handed to the superclass.
		Animal animal=GMLib.instance(Animal.class);

		switch (id) {default: super.alarmTriggered(id); break;
	case 0:

		new AR1Dialog() {
			public void dialog() throws ConverseException, SleepException {

		show_message("Dont kill me!");
		animal.still =(1);
		animal.hspeed=(4);
		alarm[1]=(90);
		// Zero friction lets the push carry until alarm 3 sets it back to 0.3 twenty ticks later.
		animal.friction =(0);
		alarm[3]=(20);
		animal.alarm[0]=(20);
		// Animation speed follows movement: 4 / 3 gives about 1.33 frames per step.
		animal.image_speed=animal.hspeed /3;

		if(AR1Globals.global.cha==0){
			animal.sprite=Sprite.get("ywalkr");
			animal.image_xscale =(1);
			animal.image_yscale =(1);
		}
		if(AR1Globals.global.cha==1){
			animal.sprite=Sprite.get("kwalkr");
			animal.image_xscale =(1);
			animal.image_yscale =(1);
		}
		if(AR1Globals.global.cha==2){
			animal.sprite=Sprite.get("fwalkr");
			animal.image_xscale =(1);
			animal.image_yscale =(1);
		}

		}}.start();
		break;
	case 1:

		new AR1Dialog() {
			public void dialog() throws ConverseException, SleepException {
		show_message("Thank you! You saved me!");
		show_message("Living here has become dangerous! This part of the jungle is always full of metal monsters!");
		show_message("Come by anytime if you are low on health.");
		show_message("You can have this key. I dont know what its for, but maybe you can use it.");

		GMLib.instance_create(x,y-12,Kylier2.class);

		alarm[2]=(60);

		}}.start();
		break;
	case 2:

		animal.still =(0);

		break;
	case 3:


		animal.friction =(0.3);

		break;
		}
	}

}
