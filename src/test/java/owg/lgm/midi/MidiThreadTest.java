/*
 * Drives room changes while a Muzika instance runs and a MidiThread subclass counts its midiPlay
 * calls. clientPlaying shows the track that was requested, and playing shows what the thread
 * actually plays. Only mountr.mid is written, so any other requested track is missing. Sleeps and
 * polling give the thread time to act, and with no sound device the test is skipped rather than
 * failed.
 */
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

import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.ar1.Muzika;
import owg.lgm.ar1.accessories.AR1Scripts;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** Rooms choose the track, Muzika asks for it. */
class MidiThreadTest
	{
		/**
		 * Counts the calls to midiPlay made through the subclass below.
		 */
		int plays;

		/**
		 * The room is stepped twice so the new room's instances, Muzika among them, run before the
		 * checks.
		 */
		void enter(String room)
			{
				Room.CURRENT.end(null, ActivityChangeType.ROOM_CHANGE);
				new Room(room).start(null, ActivityChangeType.ROOM_CHANGE);
				Room.CURRENT.step();
				Room.CURRENT.step();
			}

		@Test
		void roomsStartAndStopTheirTracks(@TempDir File dir) throws Exception
			{
				TestGame.start(dir);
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
				AR1Scripts.midi = new MidiThread(midiDir, new File(dir, "res/A320U.sf2"))
					{
						@Override
						public void midiPlay(String fileName, boolean loop)
							{
								plays++;
								super.midiPlay(fileName, loop);
							}
					};
				// The thread is started before any room asks for a track.
				AR1Scripts.midi.start();
				MidiThread midi = AR1Scripts.midi;
				new Room("start").start(null, ActivityChangeType.RESTART);
				GMLib.instance_create(0, 0, Muzika.class);
				// A missing track is asked for once and plays nothing.
				enter("leftofcave");
				assertEquals(1, plays);
				assertEquals("redmoun.mid", midi.clientPlaying);
				Thread.sleep(200);
				// After 200 ms the missing redmoun.mid still has nothing playing.
				assertNull(midi.playing);
				enter("themountain");
				enter("themountain");
				// Two visits to themountain add one call only, because a track already requested
				// is not requested again.
				assertEquals(2, plays);
				assertEquals("mountr.mid", midi.clientPlaying);
				// This polls for up to 60 times 50 ms, that is 3 seconds, for playback to begin.
				for (int i = 0; i < 60 && midi.playing == null; i++)
					Thread.sleep(50);
				assumeTrue(midi.playing != null, "no sound device");
				// It loops, and a room with the same track does not restart it.
				Thread.sleep(800);
				enter("themountain");
				assertEquals(2, plays);
				assertEquals("mountr.mid", midi.playing);
				enter("wheelcaserd");
				// wheelcaserd asks for no track, so the request clears and, 200 ms later, playback
				// has stopped.
				assertNull(midi.clientPlaying);
				Thread.sleep(200);
				assertNull(midi.playing);
			}
	}
