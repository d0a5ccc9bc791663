package owg.lgm.plaf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.in.VK;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** The game run frame by frame by the engine, with keys as a player presses them. */
class EngineTest
	{
		@TempDir
		File dir;
		Engine engine;

		@BeforeEach
		void start() throws IOException
			{
				engine = TestGame.start(dir);
				AR1Globals.global.maxlife = 0;
				TestGame.gl();
				engine.change(new ActivityChangeException(ActivityChangeType.RESTART, Room.first()));
				frames(2);
			}

		void frames(int n)
			{
				for (int i = 0; i < n; i++)
					engine.frame();
			}

		/** Presses and lets go of each key, a few frames apart; Enter also types a line end. */
		void press(VK... keys)
			{
				for (VK k : keys)
					{
						if (k == VK.ENTER)
							engine.in.type('\n');
						engine.in.key(k, true);
						frames(2);
						engine.in.key(k, false);
						frames(2);
					}
			}

		/** How far the player walks while RIGHT is held for ten frames. */
		double walk()
			{
				Animal a = GMLib.instance(Animal.class);
				double x = a.x;
				engine.in.key(VK.RIGHT, true);
				frames(10);
				engine.in.key(VK.RIGHT, false);
				frames(1);
				return a.x - x;
			}

		@Test
		void theMainMenuStartsANewGame()
			{
				assertEquals(1, GMLib.instance(Animal.class).still, "the player is held until a game starts");
				// New Game, slot File1, the first looks, the default name.
				press(VK.ENTER, VK.DOWN, VK.ENTER, VK.ENTER, VK.ENTER);
				assertEquals("Nobody", AR1Globals.global.name);
				assertEquals(100, AR1Globals.global.maxlife);
				assertTrue(walk() > 0);
			}

		@Test
		void optionsToggleAndQuitEnds()
			{
				boolean vsync = engine.getVSync();
				// Options, then Vertical Sync, then Go back, then Quit Game.
				press(VK.RIGHT, VK.RIGHT, VK.ENTER, VK.DOWN, VK.DOWN, VK.ENTER);
				assertEquals(!vsync, engine.getVSync());
				press(VK.DOWN, VK.DOWN, VK.DOWN, VK.ENTER);
				assertFalse(engine.isEnding());
				press(VK.RIGHT, VK.RIGHT, VK.RIGHT, VK.ENTER);
				assertTrue(engine.isEnding());
			}

		@Test
		void inGameKeysOpenTheirScreensAndComeBack()
			{
				press(VK.ENTER, VK.DOWN, VK.ENTER, VK.ENTER, VK.ENTER);
				// Help scrolls with DOWN and closes with Escape.
				press(VK.F1);
				engine.in.key(VK.DOWN, true);
				frames(10);
				engine.in.key(VK.DOWN, false);
				assertTrue(AR1Globals.global.helpScroll != 0);
				press(VK.ESCAPE);
				assertTrue(walk() > 0);
				// The quit dialog: No goes back to the game.
				press(VK.ESCAPE, VK.ENTER);
				assertTrue(walk() > 0);
				press(VK.F9);
				assertTrue(new File(dir, "screenshot0.png").isFile());
				press(VK.F2);
				assertTrue(engine.getVSync());
				press(VK.M);
				assertEquals("map", Room.CURRENT.name);
				press(VK.ENTER);
				assertEquals("start", Room.CURRENT.name);
				press(VK.I);
				assertEquals("Allitems95", Room.CURRENT.name);
				press(VK.ENTER);
				assertTrue(walk() > 0);
			}
	}
