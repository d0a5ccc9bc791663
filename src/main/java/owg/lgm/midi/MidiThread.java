package owg.lgm.midi;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Receiver;
import javax.sound.midi.Sequence;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.SysexMessage;
import javax.sound.midi.Track;

/**
 * Plays MIDI files from a folder through the JDK's software synthesizer, loaded with the
 * soundbank file when it is there (else the synthesizer's own). This daemon thread times the
 * events itself, so no other thread keeps the JVM alive. A missing or broken file, or no sound
 * device, plays nothing.
 */
public class MidiThread extends Thread
	{
		/** The file last asked for, null when stopped. midiPlay and midiStop set it at once. */
		public volatile String clientPlaying;
		/** The file the thread is sounding now, null when silent. */
		volatile String playing;

		/** General MIDI System On: every channel back to its start. */
		private static final byte[] GM_RESET = { (byte) 0xF0, 0x7E, 0x7F, 0x09, 0x01, (byte) 0xF7 };

		private final File midiDir, soundbank;
		private final Object lock = new Object();
		/** The request the thread has not taken yet: the file (null to stop) and whether to loop. */
		private boolean pending, requestLoop;
		private String request;
		/** The synthesizer's input, once it is open. */
		private Receiver out;

		public MidiThread(File midiDir, File soundbank)
			{
				super("MIDI");
				setDaemon(true);
				this.midiDir = midiDir;
				this.soundbank = soundbank;
			}

		/** Stops the music and plays the file in midiDir, over and over when loop is set. */
		public void midiPlay(String fileName, boolean loop)
			{
				synchronized (lock)
					{
						clientPlaying = request = fileName;
						requestLoop = loop;
						pending = true;
						lock.notifyAll();
					}
			}

		/** Stops the music. */
		public void midiStop()
			{
				synchronized (lock)
					{
						clientPlaying = request = null;
						pending = true;
						lock.notifyAll();
					}
			}

		@Override
		public void run()
			{
				try
					{
						while (true)
							{
								String name;
								boolean loop;
								synchronized (lock)
									{
										while (!pending)
											lock.wait();
										pending = false;
										name = request;
										loop = requestLoop;
									}
								if (name == null)
									continue;
								try
									{
										play(name, loop);
									}
								catch (InterruptedException e)
									{
										throw e;
									}
								catch (Exception | LinkageError e)
									{
										// Nothing plays.
									}
								playing = null;
								if (out != null)
									out.send(new SysexMessage(GM_RESET, GM_RESET.length), -1);
							}
					}
				catch (Exception e)
					{
						// Interrupted: the thread ends.
					}
			}

		/** Plays the file until it ends or a new request comes. */
		private void play(String name, boolean loop) throws Exception
			{
				Sequence seq = MidiSystem.getSequence(new File(midiDir, name));
				if (out == null)
					{
						Synthesizer synth = MidiSystem.getSynthesizer();
						synth.open();
						try
							{
								if (soundbank.isFile())
									synth.loadAllInstruments(MidiSystem.getSoundbank(soundbank));
							}
						catch (Exception e)
							{
								// The synthesizer's own soundbank plays.
							}
						out = synth.getReceiver();
					}
				// Every event in time order, with its time in microseconds from the start.
				List<MidiEvent> events = new ArrayList<>();
				for (Track t : seq.getTracks())
					for (int i = 0; i < t.size(); i++)
						events.add(t.get(i));
				events.sort(Comparator.comparingLong(MidiEvent::getTick));
				boolean ppq = seq.getDivisionType() == Sequence.PPQ;
				double usPerTick = ppq ? 500000.0 / seq.getResolution() : 1e6 / (seq.getDivisionType() * seq.getResolution());
				long[] times = new long[events.size()];
				long tick0 = 0;
				double us0 = 0;
				for (int i = 0; i < times.length; i++)
					{
						MidiEvent e = events.get(i);
						double us = us0 + (e.getTick() - tick0) * usPerTick;
						times[i] = (long) us;
						if (ppq && e.getMessage() instanceof MetaMessage m && m.getType() == 0x51 && m.getData().length == 3)
							{
								byte[] d = m.getData();
								tick0 = e.getTick();
								us0 = us;
								usPerTick = ((d[0] & 0xff) << 16 | (d[1] & 0xff) << 8 | (d[2] & 0xff)) / (double) seq.getResolution();
							}
					}
				long length = times.length == 0 ? 0 : times[times.length - 1];
				playing = name;
				long start = System.nanoTime();
				do
					{
						for (int i = 0; i < times.length; i++)
							{
								if (!waitUntil(start + times[i] * 1000))
									return;
								if (!(events.get(i).getMessage() instanceof MetaMessage))
									out.send(events.get(i).getMessage(), -1);
							}
						start += length * 1000;
					}
				while (loop && length > 0);
			}

		/** Waits until System.nanoTime() reaches the time: false if a new request comes first. */
		private boolean waitUntil(long time) throws InterruptedException
			{
				synchronized (lock)
					{
						long left;
						while (!pending && (left = time - System.nanoTime()) > 0)
							lock.wait(left / 1000000, (int) (left % 1000000));
						return !pending;
					}
			}
	}
