/*
 * Keeps background MIDI in line with the global mzc name on each step. A null name stops any
 * playing track. A name whose ".mid" file differs from the one playing starts that file.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.AR1Scripts;

public class Muzika extends Entity
{

	public Muzika(double x, double y)
	{
		super(x, y, 0, true, false, false, null, null);
	}

	public Muzika(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String spriteName, String maskName)
	{
		super(x, y, depth, persistent, visible, solid, spriteName, maskName);
	}

	@Override
	public void createEvent()
	{
		// The player prepared here is the AR1Scripts.midi object that step reads.
		AR1Scripts.initMidi();
	}

	@Override
	public void step()
	{
		if(AR1Globals.global.mzc==null)
		{
			if(AR1Scripts.midi.clientPlaying!=null)
				AR1Scripts.midi.midiStop();
		}
		else if(!(AR1Globals.global.mzc+".mid").equals(AR1Scripts.midi.clientPlaying))
			AR1Scripts.midi.midiPlay(AR1Globals.global.mzc+".mid", true);
	}
}
