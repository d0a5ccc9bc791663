package owg.lgm.midi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.File;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MidiThreadTest
	{
		@Test
		void trackLoopsUntilStopped(@TempDir File dir) throws Exception
			{
				// A quarter-second track of four notes.
				Sequence seq = new Sequence(Sequence.PPQ, 24);
				Track t = seq.createTrack();
				for (int i = 0; i < 4; i++)
					{
						t.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60 + i, 90), i * 3));
						t.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, 60 + i, 0), i * 3 + 2));
					}
				File midiDir = new File(dir, "res/Midi");
				midiDir.mkdirs();
				MidiSystem.write(seq, 0, new File(midiDir, "mountr.mid"));
				MidiThread midi = new MidiThread(midiDir, new File(dir, "res/A320U.sf2"));
				midi.start();
				// A missing track is still the one asked for, so Muzika does not ask again.
				midi.midiPlay("missing.mid", true);
				assertEquals("missing.mid", midi.clientPlaying);
				Thread.sleep(200);
				assertNull(midi.playing);
				midi.midiPlay("mountr.mid", true);
				assertEquals("mountr.mid", midi.clientPlaying);
				for (int i = 0; i < 100 && midi.playing == null; i++)
					Thread.sleep(50);
				assumeTrue(midi.playing != null, "no sound device");
				Thread.sleep(800);
				assertEquals("mountr.mid", midi.playing);
				midi.midiStop();
				assertNull(midi.clientPlaying);
				Thread.sleep(200);
				assertNull(midi.playing);
				// Played once, it ends.
				midi.midiPlay("mountr.mid", false);
				Thread.sleep(800);
				assertNull(midi.playing);
			}
	}
