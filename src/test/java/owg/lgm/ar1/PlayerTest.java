package owg.lgm.ar1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.Dialogs;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** The player, in rooms written for each case. */
class PlayerTest
	{
		@TempDir
		File dir;
		Animal player;

		@BeforeEach
		void game() throws IOException
			{
				TestGame.start(dir);
				enter("t", "size 2000 480", "instance animal 100 300", "instance ground 64 416", "instance ground 128 416",
						"instance ground 192 416", "instance ground 256 416");
			}

		void enter(String name, String... lines) throws IOException
			{
				Files.write(new File(dir, "res/rooms/" + name + ".txt").toPath(), List.of(lines));
				Engine.EN.change(new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read(name)));
				player = GMLib.instance(Animal.class);
			}

		static void key(VK key, boolean down)
			{
				Engine.EN.in.key(key, down);
				Engine.EN.in.update();
			}

		@Test
		void walksJumpsAndLands()
			{
				Dialogs.play(40);
				assertEquals(416, player.y + player.sprite.height, 0.1, "stands on the floor");
				key(VK.RIGHT, true);
				Dialogs.play(10);
				key(VK.RIGHT, false);
				assertTrue(player.x > 120);
				key(VK.SPACE, true);
				Dialogs.play(1);
				key(VK.SPACE, false);
				Dialogs.play(5);
				assertTrue(player.y + player.sprite.height < 400, "in the air");
				Dialogs.play(60);
				assertEquals(416, player.y + player.sprite.height, 0.1, "landed");
				assertEquals(0, player.vspeed);
			}

		@Test
		void aPotionFromTheUseMenuHeals()
			{
				player.start();
				AR1Globals.global.life = 50;
				AR1Globals.global.potion[0] = 1;
				key(VK.U, true);
				// What to use: Potion; use it: Yes; then the message.
				Dialogs.play(1, 1, 0);
				assertTrue(Dialogs.prompts.contains("Use Potion?"));
				assertEquals(82, AR1Globals.global.life);
				assertEquals(0, AR1Globals.global.potion[0]);
			}

		@Test
		void thePauseMenuOpensTheMap()
			{
				key(VK.ENTER, true);
				Dialogs.play(1, 4);
				assertEquals("map", Room.CURRENT.name);
			}

		@Test
		void aSceneHoldsThePlayerAndLetsItGo() throws IOException
			{
				enter("m", "instance animal 100 300", "instance ground 64 416", "instance medguyd 300 352");
				Dialogs.play(35);
				assertEquals(1, player.still);
				Dialogs.play(200);
				assertEquals(0, player.still);
			}

		@Test
		void noLifeLeftEndsInGameOver()
			{
				AR1Globals.global.life = 0;
				Dialogs.play(1);
				assertNull(GMLib.instance(Animal.class));
				assertNotNull(GMLib.instance(Deaddy.class));
				for (int i = 0; i < 119; i++)
					Room.CURRENT.step();
				AR1Dialog over = (AR1Dialog) assertThrows(ActivityChangeException.class, Room.CURRENT::step).target;
				assertEquals("You are dead", assertThrows(AR1Dialog.ConverseException.class, over::dialog).getMessage());
			}

		@Test
		void aScriptedRoomChangeArrivesAtThePointTheRoomNames() throws IOException
			{
				AR1Globals.global.uxyz = 1;
				enter("town", "size 3000 1000", "instance animal 0 0");
				Dialogs.play(1);
				assertEquals(864, player.x);
				assertEquals(-1, AR1Globals.global.uxyz);
			}
	}
