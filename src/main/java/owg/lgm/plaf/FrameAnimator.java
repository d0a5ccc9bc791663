package owg.lgm.plaf;

import com.jogamp.opengl.GLAutoDrawable;

/**
 * Draws the engine's window at a fixed number of frames a second, until the engine ends; then
 * closes the window and exits the program.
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
				while (!engine.isEnding())
					{
						drawable.display();
						next += 1000000000L / targetFPS;
						long wait = next - System.nanoTime();
						if (wait > 0)
							{
								try
									{
										Thread.sleep(wait / 1000000, (int) (wait % 1000000));
									}
								catch (InterruptedException e)
									{
										break;
									}
							}
						else
							next = System.nanoTime();
					}
				engine.close();
				System.exit(0);
			}
	}
