package owg.lgm.plaf;

import com.jogamp.opengl.GLAutoDrawable;

/**
 * Draws the engine's window at a fixed number of frames a second, until the engine ends or a frame
 * fails; then closes the window and exits the program.
 */
public class FrameAnimator extends Thread
	{
		private final Engine engine;
		private final int targetFPS;
		private GLAutoDrawable drawable;

		FrameAnimator(Engine engine, int targetFPS)
			{
				super("Frames");
				this.engine = engine;
				this.targetFPS = targetFPS;
			}

		public int getTargetFPS()
			{
				return targetFPS;
			}

		void start(GLAutoDrawable drawable)
			{
				this.drawable = drawable;
				start();
			}

		@Override
		public void run()
			{
				long next = System.nanoTime();
				try
					{
						while (!engine.isEnding())
							{
								drawable.display();
								next += 1000000000L / targetFPS;
								long wait = next - System.nanoTime();
								if (wait > 0)
									Thread.sleep(wait / 1000000, (int) (wait % 1000000));
								else
									next = System.nanoTime();
							}
					}
				catch (InterruptedException | RuntimeException e)
					{
						// A frame that fails ends the game rather than leaving a window that no longer runs.
						e.printStackTrace();
					}
				boolean ended = engine.isEnding();
				engine.close();
				System.exit(ended ? 0 : 1);
			}
	}
