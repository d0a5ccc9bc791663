package owg.lgm.midi;

import java.io.File;

/**
 * Plays MIDI files from a folder through the software synthesizer.
 */
public class MidiThread extends Thread
	{
		/** The file last asked for, null when stopped. */
		public volatile String clientPlaying;

		public MidiThread(File midiDir, File soundbank)
			{
				setDaemon(true);
			}

		public void midiPlay(String fileName, boolean loop)
			{
				clientPlaying = fileName;
			}

		public void midiStop()
			{
				clientPlaying = null;
			}
	}
