package owg.lgm.plaf;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import com.jogamp.newt.event.WindowAdapter;
import com.jogamp.newt.event.WindowEvent;
import com.jogamp.newt.opengl.GLWindow;
import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.fixedfunc.GLPointerFunc;

import owg.lgm.Activity;
import owg.lgm.Background;
import owg.lgm.GameConfig;
import owg.lgm.Sprite;
import owg.lgm.gl.FramebufferManager;
import owg.lgm.gl.Tex2D;
import owg.lgm.in.Input;
import owg.lgm.in.VK;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/**
 * Runs a game: opens its window, loads its images behind the splash screen and progress bar,
 * starts its first room, then runs the current activity once a frame. An ActivityChangeException
 * from the activity ends it and starts the one it names; that frame is not shown, so the screen
 * keeps the last whole frame.
 */
public class Engine implements GLEventListener
	{
		public static Engine EN;

		public final GameConfig config;
		/** The game folder: res/ and the saved games are in it. */
		public final File dir;
		public GL2ES1 gl;
		/** The 640x480 target rooms and screens are drawn to, then shown letterboxed. */
		public FramebufferManager fbm;
		public final Input in = new Input();
		public final FrameAnimator animator = new FrameAnimator(this, 60);
		/** Frames run so far. */
		public long time;

		private GLWindow window;
		private Activity current;
		private boolean fullscreen, vsync, vsyncApplied;
		private volatile boolean ending, focused = true;
		private int surfaceWidth = Room.PORT_WIDTH, surfaceHeight = Room.PORT_HEIGHT;

		/** Starts the game in the working directory, in a window. */
		public Engine(GameConfig config, String[] args) throws IOException
			{
				this(config, new File(System.getProperty("user.dir")));
				openWindow();
			}

		/**
		 * An engine for the game in dir with no window yet: gl and fbm stay null until a GL
		 * context is given.
		 */
		public Engine(GameConfig config, File dir)
			{
				EN = this;
				this.config = config;
				this.dir = dir;
				this.fullscreen = config.fullscreen;
				this.vsync = config.vsync;
			}

		private void openWindow()
			{
				List<String> icons = new ArrayList<>();
				for (String icon : config.icons)
					if (new File(dir, icon).isFile())
						icons.add(new File(dir, icon).getAbsolutePath());
				if (!icons.isEmpty())
					System.setProperty("newt.window.icons", String.join(" ", icons));
				GLCapabilities caps = new GLCapabilities(GLProfile.getMaxFixedFunc(true));
				window = GLWindow.create(caps);
				window.setTitle(config.name);
				window.setSize(Room.PORT_WIDTH * config.scaling / 100, Room.PORT_HEIGHT * config.scaling / 100);
				window.setResizable(config.resizeable);
				window.setUndecorated(config.borderless);
				window.setAlwaysOnTop(config.stayOnTop);
				window.setPointerVisible(config.showCursor);
				window.setDefaultCloseOperation(com.jogamp.nativewindow.WindowClosingProtocol.WindowClosingMode.DO_NOTHING_ON_CLOSE);
				window.addWindowListener(new WindowAdapter()
					{
						@Override
						public void windowDestroyNotify(WindowEvent e)
							{
								if (config.treatCloseAsEscape)
									{
										in.key(VK.ESCAPE, true);
										in.key(VK.ESCAPE, false);
									}
								else
									end();
							}

						@Override
						public void windowGainedFocus(WindowEvent e)
							{
								focused = true;
							}

						@Override
						public void windowLostFocus(WindowEvent e)
							{
								focused = false;
								in.releaseAll();
							}
					});
				window.addKeyListener(in);
				window.addMouseListener(in);
				window.addGLEventListener(this);
				window.setAutoSwapBufferMode(false);
				window.setVisible(true);
				window.setFullscreen(fullscreen);
				animator.start(window);
			}

		// Frames.

		@Override
		public void init(GLAutoDrawable drawable)
			{
				gl = drawable.getGL().getGL2ES1();
				surfaceWidth = drawable.getSurfaceWidth();
				surfaceHeight = drawable.getSurfaceHeight();
				fbm = new FramebufferManager(gl, Room.PORT_WIDTH, Room.PORT_HEIGHT);
				load(drawable);
				change(new ActivityChangeException(ActivityChangeType.RESTART, Room.first()));
			}

		@Override
		public void display(GLAutoDrawable drawable)
			{
				if (ending || (config.freezeOnFocusLoss && !focused))
					return;
				gl = drawable.getGL().getGL2ES1();
				surfaceWidth = drawable.getSurfaceWidth();
				surfaceHeight = drawable.getSurfaceHeight();
				if (vsync != vsyncApplied)
					{
						gl.setSwapInterval(vsync ? 1 : 0);
						vsyncApplied = vsync;
					}
				if (frame())
					drawable.swapBuffers();
			}

		/**
		 * Runs one frame of the current activity: takes the input, acts on the engine's own keys,
		 * runs it. Returns false when it ended in a change of activity, which is then made.
		 */
		public boolean frame()
			{
				in.update();
				time++;
				try
					{
						if (current instanceof Room && config.letF1ShowGameInfo && config.gameInfo != null && in.isPressed(VK.F1))
							throw new ActivityChangeException(ActivityChangeType.PAUSE_RESUME, config.gameInfo.get());
						if (config.letEscEndGame && in.isPressed(VK.ESCAPE))
							end();
						if (config.letF4SwitchFullscreen && in.isPressed(VK.F4))
							setFullscreen(!fullscreen);
						current.run(gl);
						if (config.letF9Screenshot && in.isPressed(VK.F9))
							screenshot();
						return true;
					}
				catch (ActivityChangeException e)
					{
						change(e);
						return false;
					}
			}

		/**
		 * Ends the current activity, if there is one, and starts the change's target, following
		 * any change its start throws.
		 */
		public void change(ActivityChangeException e)
			{
				while (true)
					{
						if (current != null)
							current.end(gl, e.type);
						current = e.target;
						try
							{
								current.start(gl, e.type);
								return;
							}
						catch (ActivityChangeException next)
							{
								e = next;
							}
					}
			}

		/** Writes the view as screenshotN.png in the game folder, N the first number free. */
		private void screenshot()
			{
				File f;
				for (int n = 0; (f = new File(dir, "screenshot" + n + ".png")).exists(); n++)
					;
				try
					{
						ImageIO.write(fbm.read(0, 0, Room.PORT_WIDTH, Room.PORT_HEIGHT), "png", f);
					}
				catch (IOException e)
					{
						System.err.println("Failed to write " + f + ": " + e);
					}
			}

		/** Loads every sprite and background image in res/, showing the splash screen meanwhile. */
		private void load(GLAutoDrawable drawable)
			{
				List<String> sprites = names(new File(dir, "res/sprites"));
				List<String> backgrounds = names(new File(dir, "res/backgrounds"));
				Tex2D splash = image(config.splashImage), filler = image(config.fillerImage), progress = image(config.progressImage);
				int total = sprites.size() + backgrounds.size();
				for (int i = 0; i <= total; i++)
					{
						if (i % 16 == 0 || i == total)
							{
								splash(splash, filler, progress, total == 0 ? 1 : i / (double) total);
								drawable.swapBuffers();
							}
						if (i < sprites.size())
							Sprite.get(sprites.get(i));
						else if (i < total)
							Background.get(backgrounds.get(i - sprites.size()));
					}
			}

		private static List<String> names(File folder)
			{
				List<String> names = new ArrayList<>();
				String[] files = folder.list();
				if (files != null)
					for (String f : files)
						if (f.endsWith(".png"))
							names.add(f.substring(0, f.length() - 4));
				return names;
			}

		private Tex2D image(String name)
			{
				try
					{
						BufferedImage img = name == null ? null : ImageIO.read(new File(dir, name));
						return img == null ? null : new Tex2D(img);
					}
				catch (IOException e)
					{
						return null;
					}
			}

		/** Draws the splash image over the window and the progress bar, filled to the fraction. */
		private void splash(Tex2D splash, Tex2D filler, Tex2D progress, double fraction)
			{
				gl.glViewport(0, 0, surfaceWidth, surfaceHeight);
				gl.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
				gl.glLoadIdentity();
				gl.glOrthof(0, 1, 1, 0, -1, 1);
				gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
				gl.glLoadIdentity();
				clear();
				gl.glEnable(GL2ES1.GL_BLEND);
				gl.glBlendFunc(GL2ES1.GL_SRC_ALPHA, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
				quad(splash, 0, 0, 1, 1, 1, config.splashImageAlpha / 255f);
				float x = (float) config.progressX, y = (float) config.progressY, w = (float) config.progressW, h = (float) config.progressH;
				quad(filler, x, y, w, h, 1, 1);
				float f = (float) fraction;
				// Unscaled, the bar shows the left part of its image; scaled, all of it squeezed.
				quad(progress, x, y, w * f, h, config.scaleProgressBar ? 1 : f, 1);
			}

		/** A textured rectangle, u from 0 to u1; a missing texture draws nothing. */
		private void quad(Tex2D tex, float x, float y, float w, float h, float u1, float alpha)
			{
				if (tex == null)
					return;
				FloatBuffer b = ByteBuffer.allocateDirect(16 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
				b.put(new float[] { x, y, 0, 0, x + w, y, u1, 0, x, y + h, 0, 1, x + w, y + h, u1, 1 }).flip();
				gl.glBindBuffer(GL2ES1.GL_ARRAY_BUFFER, 0);
				gl.glColor4f(1, 1, 1, alpha);
				tex.begin();
				gl.glEnableClientState(GLPointerFunc.GL_VERTEX_ARRAY);
				gl.glEnableClientState(GLPointerFunc.GL_TEXTURE_COORD_ARRAY);
				gl.glVertexPointer(2, GL2ES1.GL_FLOAT, 16, b.position(0));
				gl.glTexCoordPointer(2, GL2ES1.GL_FLOAT, 16, b.duplicate().position(2));
				gl.glDrawArrays(GL2ES1.GL_TRIANGLE_STRIP, 0, 4);
				gl.glDisableClientState(GLPointerFunc.GL_VERTEX_ARRAY);
				gl.glDisableClientState(GLPointerFunc.GL_TEXTURE_COORD_ARRAY);
				tex.end();
			}

		@Override
		public void reshape(GLAutoDrawable drawable, int x, int y, int width, int height)
			{
				surfaceWidth = drawable.getSurfaceWidth();
				surfaceHeight = drawable.getSurfaceHeight();
			}

		@Override
		public void dispose(GLAutoDrawable drawable)
			{
			}

		// What the game uses.

		/** Clears the bound target to the colour outside the room. */
		public void clear()
			{
				int c = config.colorOutsideRoom;
				gl.glClearColor((c >> 16 & 255) / 255f, (c >> 8 & 255) / 255f, (c & 255) / 255f, (c >>> 24) / 255f);
				gl.glClear(GL2ES1.GL_COLOR_BUFFER_BIT);
			}

		public int getSurfaceWidth()
			{
				return surfaceWidth;
			}

		public int getSurfaceHeight()
			{
				return surfaceHeight;
			}

		public boolean isFullscreen()
			{
				return fullscreen;
			}

		/** Switches full screen; isFullscreen answers the new value at once. */
		public void setFullscreen(boolean fullscreen)
			{
				this.fullscreen = fullscreen;
				// The window changes on its own thread, not in the middle of this frame's drawing.
				if (window != null)
					new Thread(() -> window.setFullscreen(fullscreen)).start();
			}

		public boolean getVSync()
			{
				return vsync;
			}

		/** Turns vertical sync on or off from the next frame on. */
		public void setVSync(boolean vsync)
			{
				this.vsync = vsync;
			}

		/** Ends the game after the current frame: the window closes and the program exits. */
		public void end()
			{
				ending = true;
			}

		public boolean isEnding()
			{
				return ending;
			}

		/** Closes the window; the animator calls this once the last frame is done. */
		void close()
			{
				if (window != null)
					window.destroy();
			}
	}
