/*
 * Drives the player Animal through rooms written into the temporary game folder, one room per
 * case. Dialogs.play steps frames and answers any dialog that opens. Each test begins in room t,
 * where the player drops from 100,300 onto four ground blocks. enter writes another room file,
 * changes to it as the engine does and looks up player again, because the old room's instances are
 * left behind. key presses or releases a key and updates input at once, so the change is read on
 * the next stepped frame.
 */
package owg.lgm.ar1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.Dialogs;
import owg.lgm.ar1.fallers.Fallholl2;
import owg.lgm.ar1.kyz.Hollbig2;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** The player, in rooms written for each case. */
class PlayerTest
	{
		/**
		 * A new folder for each test; TestGame.start copies res/ into it and room files go under
		 * res/rooms.
		 */
		@TempDir
		File dir;
		/**
		 * The Animal of the current room, looked up again by each enter.
		 */
		Animal player;

		@BeforeEach
		void game() throws IOException
			{
				TestGame.start(dir);
				// Four 64-wide blocks at y 416, from x 64 to 319, whose top is the floor the
				// player lands on.
				enter("t", "size 2000 480", "instance animal 100 300", "instance ground 64 416", "instance ground 128 416",
						"instance ground 192 416", "instance ground 256 416");
			}

		void enter(String name, String... lines) throws IOException
			{
				// The room is read back by name, so its file must exist before Room.read.
				Files.write(new File(dir, "res/rooms/" + name + ".txt").toPath(), List.of(lines));
				Engine.EN.change(new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read(name)));
				// Looked up after the change, because the previous Animal belongs to the old room.
				player = GMLib.instance(Animal.class);
			}

		static void key(VK key, boolean down)
			{
				Engine.EN.in.key(key, down);
				// The update follows at once, so the state set by key is the one the next frame
				// reads.
				Engine.EN.in.update();
			}

		@Test
		void walksJumpsAndLands()
			{
				Dialogs.play(40);
				// The bottom of the sprite, y plus height, rests on the floor top at 416.
				assertEquals(416, player.y + player.sprite.height, 0.1, "stands on the floor");
				key(VK.RIGHT, true);
				Dialogs.play(10);
				key(VK.RIGHT, false);
				// Ten frames held right, starting from x 100, must carry the player past 120.
				assertTrue(player.x > 120);
				key(VK.SPACE, true);
				// Jump is held for a single frame only.
				Dialogs.play(1);
				key(VK.SPACE, false);
				Dialogs.play(5);
				// Five frames later, the bottom must be more than 16 above the floor.
				assertTrue(player.y + player.sprite.height < 400, "in the air");
				Dialogs.play(60);
				assertEquals(416, player.y + player.sprite.height, 0.1, "landed");
				// Landing must also clear the vertical speed.
				assertEquals(0, player.vspeed);
			}

		@Test
		void aSolidThatMovesIntoThePlayerLeavesItOnTheFloor() throws IOException
			{
				// The player starts at x 450 on the floor top 384, and notdrwn at 300 lies in its
				// path as it walks left for 60 frames.
				enter("n", "instance notdrwn 300 384", "instance animal 450 384", "instance ground 256 416", "instance ground 320 416",
						"instance ground 384 416", "instance ground 448 416");
				key(VK.LEFT, true);
				Dialogs.play(60);
				key(VK.LEFT, false);
				Dialogs.play(30);
				// After meeting notdrwn, the player must still be on the floor and still able to
				// jump from there.
				assertEquals(384, player.y, 0.1, "on the floor");
				key(VK.SPACE, true);
				Dialogs.play(5);
				key(VK.SPACE, false);
				assertTrue(player.y < 370, "and jumps");
			}

		@Test
		void aPotionFromTheUseMenuHeals()
			{
				player.start();
				AR1Globals.global.life = 50;
				AR1Globals.global.potion[0] = 1;
				// U is left down, so the next frame opens the use menu, and the queued answers go
				// to its prompts in order.
				key(VK.U, true);
				// What to use: Potion; use it: Yes; then the message.
				Dialogs.play(1, 1, 0);
				assertTrue(Dialogs.prompts.contains("Use Potion?"));
				// Life goes from 50 to 82, so the potion adds 32, and the potion count drops from
				// 1 to 0.
				assertEquals(82, AR1Globals.global.life);
				assertEquals(0, AR1Globals.global.potion[0]);
			}

		@Test
		void thePauseMenuOpensTheMap()
			{
				key(VK.ENTER, true);
				// One frame: the pause menu's first prompt gets option 1 and the next prompt gets
				// option 4, which must lead to the map room.
				Dialogs.play(1, 4);
				assertEquals("map", Room.CURRENT.name);
			}

		@Test
		void aSceneHoldsThePlayerAndLetsItGo() throws IOException
			{
				// medguyd stands at 300,352 near the player, and still reads 1 while the scene
				// holds the player.
				enter("m", "instance animal 100 300", "instance ground 64 416", "instance medguyd 300 352");
				Dialogs.play(35);
				assertEquals(1, player.still);
				// 200 more frames let the scene end and release the player.
				Dialogs.play(200);
				assertEquals(0, player.still);
			}

		@Test
		void noLifeLeftEndsInGameOver()
			{
				// With life 0 and a live Animal, the next frame must replace the Animal with a
				// Deaddy.
				AR1Globals.global.life = 0;
				Dialogs.play(1);
				assertNull(GMLib.instance(Animal.class));
				assertNotNull(GMLib.instance(Deaddy.class));
				// These frames are stepped directly, not through Dialogs, so the change can be
				// caught: after 119 more frames, the next step throws it.
				for (int i = 0; i < 119; i++)
					Room.CURRENT.step();
				// The change's target is the game over dialog, and running it shows its first
				// prompt.
				AR1Dialog over = (AR1Dialog) assertThrows(ActivityChangeException.class, Room.CURRENT::step).target;
				assertEquals("You are dead", assertThrows(AR1Dialog.ConverseException.class, over::dialog).getMessage());
			}

		@Test
		void aScriptedRoomChangeArrivesAtThePointTheRoomNames() throws IOException
			{
				// With uxyz 1, the town room must place the player at x 864, whatever its instance
				// line says, and set uxyz back to -1.
				AR1Globals.global.uxyz = 1;
				enter("town", "size 3000 1000", "instance animal 0 0");
				Dialogs.play(1);
				assertEquals(864, player.x);
				assertEquals(-1, AR1Globals.global.uxyz);
			}

		@Test
		void walksOverASlopeOfTriangleImagesBothWays() throws IOException
			{
				// A 64 x 64 right triangle, transparent above the diagonal: diaggere rises to the
				// right, diaggele falls.
				for (String name : new String[] { "diaggere", "diaggele" })
					{
						// Each column x is filled from y = 63 - x for diaggere, or from y = x for
						// diaggele, down to 63; diaggere's column 0 gets 1 pixel and column 63
						// gets 64.
						BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
						for (int x = 0; x < 64; x++)
							for (int y = name.equals("diaggere") ? 63 - x : x; y < 64; y++)
								img.setRGB(x, y, 0xff000000);
						// Written over the copied sprite files before the room is entered.
						ImageIO.write(img, "png", new File(dir, "res/sprites/" + name + ".png"));
					}
				// diagr and diagl stand side by side from x 192 to 319 with their tops at 352, and
				// the player starts on the floor at x 100.
				enter("slope", "instance diagr 192 352", "instance diagl 256 352", "instance animal 100 384", "instance ground 64 416",
						"instance ground 128 416", "instance ground 192 416", "instance ground 256 416", "instance ground 320 416",
						"instance ground 384 416");
				for (VK way : new VK[] { VK.RIGHT, VK.LEFT })
					{
						double top = player.y;
						key(way, true);
						// Walks until past the far side (360 going right, 100 going left), for at
						// most 200 frames; top keeps the smallest y reached.
						for (int i = 0; i < 200 && (way == VK.RIGHT ? player.x < 360 : player.x > 100); i++)
							{
								Dialogs.play(1);
								top = Math.min(top, player.y);
							}
						assertTrue(way == VK.RIGHT ? player.x >= 360 : player.x <= 100, "over the slope");
						key(way, false);
						Dialogs.play(30);
						// The expected top is 352 less the player's height of 32, the same gap as
						// 416 - 384 on the floor.
						assertEquals(352 - 32, top, 4, "up to its top");
						assertEquals(384, player.y, 0.1, "and down on the floor");
					}
			}

		@Test
		void aKeyPieceThrownAtAWallLandsBesideItAndIsTaken() throws IOException
			{
				// Ground stacked at x 256 from y 224 to 416 makes a wall at the right, and one
				// block at 0,352 stands at the left end.
				enter("walls", "instance animal 100 384", "instance ground 0 352", "instance ground 0 416", "instance ground 64 416",
						"instance ground 128 416", "instance ground 192 416", "instance ground 256 416", "instance ground 256 352", "instance ground 256 288", "instance ground 256 224");
				AR1Globals.global.bigknew2 = 0;
				// A Fallholl2 thrown right and up toward the wall, from which a Hollbig2 must be
				// left lying 200 frames later.
				Fallholl2 piece = GMLib.instance_create(200, 300, Fallholl2.class);
				piece.hspeed = 6;
				piece.vspeed = -3;
				Dialogs.play(200);
				Hollbig2 key = GMLib.instance(Hollbig2.class);
				// The bottom of the Hollbig2, y + 32, must be on the floor top at 416 and must not
				// overlap the wall.
				assertEquals(416, key.y + 32, 1, "on the floor");
				assertFalse(key.place_meeting(key.x, key.y, Ground.class), "not in the wall");
				// Walking right for 60 frames must reach the key and take it, setting bigknew2
				// from 0 to 1.
				key(VK.RIGHT, true);
				Dialogs.play(60);
				assertEquals(1, AR1Globals.global.bigknew2);
			}
	}
