/*
 * Tracks a life count starting at 10 and blinks while invulnerable through Invable. Each step
 * shows the frame matching the remaining life. When life drops below zero, it destroys itself and
 * every Object528. It then runs a dialog that replaces Evilguy with Object527, plays a sound and
 * silences the music.
 */
package owg.lgm.ar1;

import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.AR1Scripts;
import owg.lgm.ar1.enemy.Object528;
import owg.lgm.ar1.stuff.animals.Evilguy;

public class Object524 extends Invable
{
	public Object524(double x, double y)
	{
		super(x, y, 0, false, true, false, "sprite326", null);
	}

	protected Object524(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent()
	{
		life=10;
		inv=0;
	}

	@Override
	public void step()
	{
		// The frame follows life, so 10 shows frame 10. Life 0 still survives, because only a
		// negative value triggers the end.
		image_single(life);
		if(life<0)
		{
			destroy();
			GMLib.instance_destroy_all(Object528.class);
			new AR1Dialog()
			{
				@Override
				public void dialog() throws AR1Dialog.ConverseException
				{
					show_message("NO!");
					Evilguy r=GMLib.instance(Evilguy.class);
					if(r!=null)
					{
						GMLib.instance_create(r.x, r.y, Object527.class);
						r.destroy();
					}
					GMLib.sound_stop_all();
					GMLib.sound_play("badstart");
					// Clearing mzc stops Muzika from starting a track again on later steps.
					AR1Globals.global.mzc=null;
					AR1Scripts.midi.midiStop();
				}
			}.start();
		}
	}
}
