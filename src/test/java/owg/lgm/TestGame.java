package owg.lgm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.main.AR1GameConfig;
import owg.lgm.plaf.Engine;

/**
 * A game folder for tests: dir gets a copy of the game's res/, and the game an engine with no
 * window. The game is in progress: the player is alive and free.
 */
public class TestGame
	{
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
				AR1Globals.global.maxlife = 100;
				AR1Globals.global.life = 100;
				return new Engine(new AR1GameConfig(), dir);
			}
	}
