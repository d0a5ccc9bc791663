package owg.lgm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

import owg.lgm.plaf.Engine;

/**
 * Sound effects by name, for GMLib's sound functions: res/sounds/NAME.wav in the game folder,
 * read once. Each play opens a new Clip, so sounds overlap, but at most GameConfig.polyphony
 * copies of one sound play: one more stops the oldest. A missing or unreadable file, or no
 * sound device, plays nothing. Music is not a sound (see owg.lgm.midi.MidiThread).
 * <p>
 * A copy is stopped at once and closed a little later: closing a Clip while its own thread is
 * still ending it holds up every line for two seconds (a race in the JDK's Clip).
 */
class Sounds
	{
		/** The samples of each file read so far; null for a file that can't be read. */
		private static final Map<File, Sample> SAMPLES = new HashMap<>();
		/** The copies of each sound playing now, oldest first. */
		static final Map<String, List<Clip>> PLAYING = new HashMap<>();
		private static final Executor CLOSE_LATER = CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS);

		private record Sample(AudioFormat format, byte[] data)
			{
			}

		static void play(String name, boolean loop)
			{
				Sample s = sample(name);
				if (s == null)
					return;
				Clip clip;
				try
					{
						clip = AudioSystem.getClip();
						clip.open(s.format, s.data, 0, s.data.length);
					}
				catch (Exception e)
					{
						return;
					}
				List<Clip> copies, old = new ArrayList<>();
				synchronized (PLAYING)
					{
						copies = PLAYING.computeIfAbsent(name, k -> new ArrayList<>());
						while (!copies.isEmpty() && copies.size() >= Engine.EN.config.polyphony)
							old.add(copies.remove(0));
						copies.add(clip);
					}
				end(old);
				// A copy that ends gives its line back.
				clip.addLineListener(e ->
					{
						if (e.getType() == LineEvent.Type.STOP)
							{
								synchronized (PLAYING)
									{
										copies.remove(clip);
									}
								CLOSE_LATER.execute(clip::close);
							}
					});
				if (loop)
					clip.loop(Clip.LOOP_CONTINUOUSLY);
				else
					clip.start();
			}

		static void stop(String name)
			{
				List<Clip> copies;
				synchronized (PLAYING)
					{
						copies = new ArrayList<>(PLAYING.getOrDefault(name, List.of()));
						PLAYING.remove(name);
					}
				end(copies);
			}

		static void stopAll()
			{
				List<Clip> all = new ArrayList<>();
				synchronized (PLAYING)
					{
						PLAYING.values().forEach(all::addAll);
						PLAYING.clear();
					}
				end(all);
			}

		private static void end(List<Clip> clips)
			{
				for (Clip c : clips)
					{
						c.stop();
						CLOSE_LATER.execute(c::close);
					}
			}

		private static Sample sample(String name)
			{
				File file = new File(Engine.EN.dir, "res/sounds/" + name + ".wav");
				if (!SAMPLES.containsKey(file))
					{
						Sample s = null;
						try (AudioInputStream in = AudioSystem.getAudioInputStream(file))
							{
								AudioInputStream pcm = in;
								AudioFormat.Encoding enc = in.getFormat().getEncoding();
								if (!enc.equals(AudioFormat.Encoding.PCM_SIGNED) && !enc.equals(AudioFormat.Encoding.PCM_UNSIGNED))
									pcm = AudioSystem.getAudioInputStream(AudioFormat.Encoding.PCM_SIGNED, in);
								s = new Sample(pcm.getFormat(), pcm.readAllBytes());
							}
						catch (Exception e)
							{
								// Nothing plays.
							}
						SAMPLES.put(file, s);
					}
				return SAMPLES.get(file);
			}
	}
