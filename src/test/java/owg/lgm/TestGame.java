package owg.lgm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.awt.GraphicsEnvironment;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLDrawableFactory;
import com.jogamp.opengl.GLProfile;

import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.main.AR1GameConfig;
import owg.lgm.gl.FramebufferManager;
import owg.lgm.plaf.Engine;
import owg.lgm.room.Room;

/**
 * A game folder for tests: dir gets a copy of the game's res/, and the game an engine with no
 * window. The game is in progress: the player is alive and free.
 */
public class TestGame
	{
		private static GLAutoDrawable drawable;

		public static Engine start(File dir) throws IOException
			{
				Path res = Path.of("res");
				try (Stream<Path> files = Files.walk(res))
					{
						for (Path p : (Iterable<Path>) files::iterator)
							{
								Path to = dir.toPath().resolve(p.toString());
								if (Files.isDirectory(p))
									Files.createDirectories(to);
								else
									Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
							}
					}
				AR1Globals.global.abzolniu = 0;
				AR1Globals.global.uxyz = -1;
				AR1Globals.global.maxlife = 100;
				AR1Globals.global.life = 100;
				return new Engine(new AR1GameConfig(), dir);
			}
	
		/** Gives the engine an offscreen GL and a 640x480 target; skips the test without a display. */
		public static GL2ES1 gl()
			{
				assumeTrue(!GraphicsEnvironment.isHeadless() && System.getenv("DISPLAY") != null);
				if (drawable == null)
					{
						GLProfile p = GLProfile.getMaxFixedFunc(true);
						drawable = GLDrawableFactory.getFactory(p).createOffscreenAutoDrawable(null, new GLCapabilities(p), null, Room.PORT_WIDTH, Room.PORT_HEIGHT);
						drawable.display();
					}
				drawable.getContext().makeCurrent();
				Engine.EN.gl = drawable.getGL().getGL2ES1();
				Engine.EN.fbm = new FramebufferManager(Engine.EN.gl, Room.PORT_WIDTH, Room.PORT_HEIGHT);
				return Engine.EN.gl;
			}
	}
