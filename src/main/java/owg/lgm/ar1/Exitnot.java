/*
 * Handles global game keys from a persistent, invisible entity. Escape opens a dialog offering No,
 * Restart or Quit. F2 toggles vertical sync, F3 flips the gfx.integerscaling system property, and
 * F4 toggles fullscreen. Other keys and all non-press events go to the superclass.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Scripts;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;

public class Exitnot extends Entity implements KeyListener
{

	public Exitnot(double x, double y)
	{
		super(x, y, 0, true, false, false, null, null);
	}

	protected Exitnot(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void keyEvent(KeyEventType evtype,VK key)
	{
		switch(evtype)
		{
			case PRESS:
				switch(key)
				{
					case ESCAPE:
						new AR1Dialog()
						{
							@Override
							public void dialog() throws AR1Dialog.ConverseException
							{
								// The result follows button order. 0 (No) does nothing, 1 stops
								// all sounds and the MIDI player and then restarts, and 2 ends the
								// game.
								switch(show_message_ext("QUIT!?!", "No", "Restart", "Quit"))
								{
									case 1:
										GMLib.sound_stop_all();
										AR1Scripts.midi.midiStop();
										GMLib.game_restart();
										break;
									case 2:
										GMLib.game_end();
										break;
								}
							}
						}.start();
						break;
					case F2:
						Engine.EN.setVSync(!Engine.EN.getVSync());
						break;
					case F3:
						// A missing property is not "true", so the first press sets it to "true".
						System.setProperty("gfx.integerscaling", String.valueOf(!"true".equals(System.getProperty("gfx.integerscaling"))));
						break;
					case F4:
						Engine.EN.setFullscreen(!Engine.EN.isFullscreen());
						break;
					default:
						super.keyEvent(evtype,key);
				}
				break;
			default:
				super.keyEvent(evtype,key);
		}
	}

}
