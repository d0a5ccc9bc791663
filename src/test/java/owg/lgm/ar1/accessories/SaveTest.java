/*
 * Covers saves, loads, new game, game over, restart and the map screen, each starting from room t.
 * Room t holds an Animal, a clockz and one ground block, written into a shared temporary folder.
 * Menus are AR1Dialog activities. A test catches the change that opens a menu, puts an answer
 * under a prompt in its responses, then calls dialog again to get the next prompt or change.
 * Dialogs.follow does the same with a queue of answers when a whole run is wanted.
 */
package owg.lgm.ar1.accessories;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.TestGame;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Ground;
import owg.lgm.ar1.SaveNotify;
import owg.lgm.ar1.map.Mapobj;
import owg.lgm.ar1.stuff.mobelho.Clockz;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** Saved games, restarts and the room snapshot around the map screen. */
class SaveTest
	{
		/**
		 * Shared by every test in the class, so save files one test writes stay for the tests
		 * after it.
		 */
		@TempDir
		static File dir;

		@BeforeEach
		void game() throws IOException
			{
				TestGame.start(dir);
				// clockz is included to check that a loaded instance gets its constructor-made
				// fields again.
				Files.write(new File(dir, "res/rooms/t.txt").toPath(),
						List.of("size 1280 480", "instance animal 100 100", "instance clockz 300 50", "instance ground 64 416"));
				Engine.EN.change(new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read("t")));
			}

		@Test
		void loadGamePutsYouBackWhereYouSavedWithYourGlobals() throws Exception
			{
				// The save goes to the current file, and the load below answers slot 2 to read it
				// back.
				AR1Globals.global.currentFile = 2;
				AR1Globals.global.score = 77;
				GMLib.instance(Animal.class).x = 555;
				GMLib.game_save(AR1Scripts.saveName(false));
				// Kept to show that the load builds a new room instead of reusing this one.
				Room saved = Room.CURRENT;
				// Changed after saving, so the load must bring 77 and 555 back.
				AR1Globals.global.score = 0;
				GMLib.instance(Animal.class).x = 0;

				// showLoadGame throws the change to its dialog; follow answers 2 to the slot
				// prompt and makes the change that loads it, and the lambda is where the menu goes
				// back to.
				Dialogs.follow(assertThrows(ActivityChangeException.class, () -> AR1Scripts.showLoadGame(() -> AR1Scripts.showMainMenu())),
						new ArrayDeque<>(List.of(2)));
				assertNotSame(saved, Room.CURRENT);
				assertEquals(555, GMLib.instance(Animal.class).x);
				assertEquals(77, AR1Globals.global.score);
				// The saved values must land in the existing globals object, so config.global
				// still refers to the same one.
				assertSame(AR1Globals.global, Engine.EN.config.global, "the globals change in place");
				// A field the constructor makes is made again for the loaded instance.
				Field date = Clockz.class.getDeclaredField("date");
				date.setAccessible(true);
				assertNotNull(date.get(GMLib.instance(Clockz.class)));
			}

		@Test
		void anEmptyOrBrokenSlotCannotBeLoaded() throws Exception
			{
				// Slot 3 gets three bytes that are no save, and slot 1 has no file in this test's
				// setup.
				Files.write(new File(dir, AR1Scripts.saveName(3, false)).toPath(), new byte[] { 1, 2, 3 });
				AR1Globals.global.score = 5;
				// Both slots must be refused with the same prompt, and score must stay at 5.
				for (int slot : new int[] { 1, 3 })
					{
						AR1Dialog d = (AR1Dialog) assertThrows(ActivityChangeException.class,
								() -> AR1Scripts.showLoadGame(() -> AR1Scripts.showMainMenu())).target;
						d.responses.put("Which file to LOAD?", slot);
						assertEquals("Cannot load that file!", assertThrows(AR1Dialog.ConverseException.class, d::dialog).getMessage());
					}
				assertEquals(5, AR1Globals.global.score);
				// game_load returns false for a name with no file behind it.
				assertFalse(GMLib.game_load("nothing.sav"));
			}

		@Test
		void newGameOnASavedSlotAsksFirstAndNoGoesBackToTheMenu() throws IOException
			{
				// An empty file is enough for slot 2 to count as taken.
				Files.write(new File(dir, AR1Scripts.saveName(2, false)).toPath(), new byte[0]);
				AR1Dialog d = (AR1Dialog) assertThrows(ActivityChangeException.class,
						() -> AR1Scripts.showNewGame(() -> AR1Scripts.showMainMenu())).target;
				d.responses.put("Choose a save slot", 2);
				assertEquals("That save already exists. Do you want to overwrite it?",
						assertThrows(AR1Dialog.ConverseException.class, d::dialog).getMessage());
				// Answer 1 to the overwrite prompt ends the dialog with a change to the main menu,
				// whose first prompt starts with Welcome.
				d.responses.put("That save already exists. Do you want to overwrite it?", 1);
				AR1Dialog menu = (AR1Dialog) assertThrows(ActivityChangeException.class, d::dialog).target;
				assertTrue(assertThrows(AR1Dialog.ConverseException.class, menu::dialog).getMessage().startsWith("Welcome"));
			}

		@Test
		void gameOverLoadsRestartsOrQuits()
			{
				AR1Globals.global.currentFile = 3;
				AR1Scripts.initMidi();
				AR1Dialog d = (AR1Dialog) assertThrows(ActivityChangeException.class, AR1Scripts::showGameOver).target;
				// Option 0 tries to load currentFile 3, which holds nothing loadable, so the
				// failure prompt follows.
				d.responses.put("You are dead", 0);
				assertEquals("Failed to load the file!", assertThrows(AR1Dialog.ConverseException.class, d::dialog).getMessage());
				// The same dialog is run again with each answer: 1 restarts the game, 2 ends the
				// engine.
				d.responses.put("You are dead", 1);
				assertEquals(ActivityChangeType.RESTART, assertThrows(ActivityChangeException.class, d::dialog).type);
				d.responses.put("You are dead", 2);
				d.dialog();
				assertTrue(Engine.EN.isEnding());
			}

		@Test
		void restartGoesBackToTheFirstRoomWithFreshGlobals()
			{
				AR1Globals.global.score = 9;
				// Kept to show that the restart resets the globals in place.
				Object globals = Engine.EN.config.global;
				ActivityChangeException e = assertThrows(ActivityChangeException.class, GMLib::game_restart);
				Engine.EN.change(e);
				assertEquals("start", Room.CURRENT.name);
				assertEquals(0, AR1Globals.global.score);
				assertSame(globals, AR1Globals.global);
				assertNotNull(GMLib.instance(Animal.class));
			}

		@Test
		void theMapScreenReturnsToTheRoomAsItWas()
			{
				Room room = Room.CURRENT;
				// Marks the player, to show that the room comes back as it was rather than read
				// again from its file.
				GMLib.instance(Animal.class).x = 321;
				Engine.EN.change(assertThrows(ActivityChangeException.class, AR1Scripts::showMap));
				assertEquals("map", Room.CURRENT.name);
				assertNotNull(GMLib.instance(Mapobj.class));
				Engine.EN.in.key(owg.lgm.in.VK.ENTER, true);
				Engine.EN.in.update();
				// ENTER on the map makes the next step throw the change back to t.
				Engine.EN.change(assertThrows(ActivityChangeException.class, Room.CURRENT::step));
				assertEquals("t", Room.CURRENT.name);
				// A new Room object that holds the kept state, not the old object.
				assertNotSame(room, Room.CURRENT);
				assertEquals(321, GMLib.instance(Animal.class).x);
				// One ground block and one clockz: returning must not duplicate the room's
				// instances.
				assertEquals(1, GMLib.instance_number(Ground.class));
				assertTrue(Room.CURRENT.instances(Clockz.class).size() == 1);
			}
	
		@Test
		void aTownSavesTheGameWithItsPictureAndShowsTheNotice() throws IOException
			{
				// The save includes a picture, which needs GL, so the test is skipped without a
				// display.
				TestGame.gl();
				AR1Globals.global.currentFile = 1;
				Files.write(new File(dir, "res/rooms/keyhoused1.txt").toPath(), List.of("instance animal 100 100", "instance ground 64 416"));
				Engine.EN.change(new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read("keyhoused1")));
				// keyhoused1 must not save on its first frame, and must have saved after its
				// second, leaving one SaveNotify.
				Room.CURRENT.step();
				assertFalse(new File(dir, "AR1_save1.sav").exists());
				Room.CURRENT.step();
				assertTrue(new File(dir, "AR1_save1.sav").exists());
				assertEquals(1, GMLib.instance_number(SaveNotify.class));
				// The load menu shows the picture as the slot's thumbnail.
				Sprite thumb = Sprite.get("sprite321");
				// The saved picture, named by saveName with true, replaces the image of sprite321;
				// the checks fix it at 160 square with x origin 128.
				thumb.replace(Engine.EN.gl, GMLib.file(AR1Scripts.saveName(1, true), true), 1, false, false, 128, 96);
				assertEquals(160, thumb.width);
				assertEquals(160, thumb.height);
				assertEquals(128, thumb.xorig);
			}
	}
