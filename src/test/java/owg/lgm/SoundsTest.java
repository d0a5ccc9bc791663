/*
 * Checks sound playback through the shared Sounds.PLAYING map of sound name to live clips. Playing
 * a missing sound adds nothing, entering mountainstrm with abzolniu 0 starts a looping windarg,
 * and sound_stop, the wheelcaserd room and a second sound_play each remove copies. A silent WAV is
 * first written into the temporary game folder, because the game reads res/ from there. The test
 * is skipped, not failed, when no clip could start.
 */
package owg.lgm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

class SoundsTest
	{
		/**
		 * Copies the list inside the lock on Sounds.PLAYING, so the assertions see a list that
		 * playback cannot change while they check it; an unknown name gives an empty list.
		 */
		private static List<Clip> copies(String name)
			{
				synchronized (Sounds.PLAYING)
					{
						return List.copyOf(Sounds.PLAYING.getOrDefault(name, List.of()));
					}
			}

		@Test
		void windargLoopsUntilStopped(@TempDir File dir) throws Exception
			{
				// Copies res/ into dir and resets the globals, so abzolniu is 0 when mountainstrm
				// starts.
				TestGame.start(dir);
				// 0.2 s of silence.
				File wav = new File(dir, "res/sounds/windarg.wav");
				wav.getParentFile().mkdirs();
				AudioFormat f = new AudioFormat(22050, 16, 1, true, false);
				// At 22050 Hz, 16-bit mono, each frame is 2 bytes, so 4410 frames take 8820 bytes
				// and last 4410 / 22050 = 0.2 s.
				AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8820]), f, 4410), AudioFileFormat.Type.WAVE, wav);
				// There is no file named missing, so playing it must leave no clip under that
				// name.
				GMLib.sound_play("missing");
				assertEquals(0, copies("missing").size());
				// mountainstrm with abzolniu 0 starts the wind.
				new Room("mountainstrm").start(null, ActivityChangeType.RESTART);
				// If no windarg clip was opened, the rest cannot be checked.
				assumeTrue(copies("windarg").size() == 1, "no sound device");
				// Three times the clip's 0.2 s length, so a clip still running after this wait
				// must be looping.
				Thread.sleep(600);
				assertTrue(copies("windarg").get(0).isRunning());
				GMLib.sound_stop("windarg");
				assertEquals(0, copies("windarg").size());
				new Room("mountainstrm").start(null, ActivityChangeType.RESTART);
				// Kept so the test can check, after the room change, that this exact clip was
				// stopped.
				Clip loop = copies("windarg").get(0);
				// wheelcaserd calls sound_stop_all.
				new Room("wheelcaserd").start(null, ActivityChangeType.RESTART);
				assertEquals(0, copies("windarg").size());
				assertTrue(!loop.isRunning());
				// Polyphony 1: a second copy replaces the first. A copy that ends is closed.
				GMLib.sound_play("windarg");
				GMLib.sound_play("windarg");
				assertEquals(1, copies("windarg").size());
				// Long enough for the 0.2 s copy to end and leave PLAYING.
				Thread.sleep(1000);
				assertEquals(0, copies("windarg").size());
				// The loop stopped by wheelcaserd must also have been closed, not only stopped.
				assertTrue(!loop.isOpen());
			}
	}
