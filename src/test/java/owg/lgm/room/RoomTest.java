/*
 * Writes room files under res/rooms, enters them with engine.change as a room change would, then
 * steps Room.CURRENT and checks the instances. step passes any ActivityChangeException to
 * Engine.EN.change so a room switch made during a step happens as in the running engine. Room
 * files are lines of the form "instance name x y".
 */
package owg.lgm.room;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Exitnot;
import owg.lgm.ar1.Ground;
import owg.lgm.ar1.Muzika;
import owg.lgm.ar1.Tuudna;
import owg.lgm.ar1.Valuer5;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Enemy1;
import owg.lgm.ar1.enemy.Enemy2;
import owg.lgm.ar1.explodd.Explodd3;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.boss.Evilteleport;
import owg.lgm.ar1.stuff.gatenot.Object279;
import owg.lgm.plaf.Engine;

/**
 * Rooms written as files, run by the engine's own room switching, with the game's objects.
 */
public class RoomTest
	{
		/**
		 * Static, so the room files from every test share one directory, and room "t" is
		 * overwritten by each test that writes it.
		 */
		@TempDir
		static File dir;
		Engine engine;

		@BeforeEach
		void engine() throws IOException
			{
				// Each test gets a fresh engine over the same directory.
				engine = TestGame.start(dir);
			}

		/** Writes res/rooms/NAME.txt. */
		static void write(String name, String... lines) throws IOException
			{
				File rooms = new File(dir, "res/rooms");
				rooms.mkdirs();
				// Each line is written with a line separator, and an existing file is truncated.
				Files.write(new File(rooms, name + ".txt").toPath(), List.of(lines));
			}

		/** Writes the room and enters it as room_goto does. */
		Room enter(String name, String... lines) throws IOException
			{
				write(name, lines);
				engine.change(new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read(name)));
				return Room.CURRENT;
			}

		/** Steps the current room; a change of activity is made as the engine makes it. */
		static void step(int steps)
			{
				// Once a change is caught, the remaining steps run on whatever room became
				// current.
				for (int i = 0; i < steps; i++)
					try
						{
							Room.CURRENT.step();
						}
					catch (ActivityChangeException e)
						{
							Engine.EN.change(e);
						}
			}

		@Test
		void creationCodeRunsAfterTheInstancesAndAlarmsCountSteps() throws IOException
			{
				enter("jungmetemp", "instance ground 0 416");
				Ground g = GMLib.instance(Ground.class);
				// style is already 5 before any step, so the room's creation code ran on entry,
				// after Ground was created.
				assertEquals(5, AR1Globals.global.style);
				step(1);
				// After one step the alarm has not fired. After the second step it has, setting
				// image_index 5 and image_speed 0.
				assertEquals(1, g.image_speed, "alarm 0 has not fired yet");
				step(1);
				assertEquals(5, g.image_index);
				assertEquals(0, g.image_speed);
			}

		@Test
		void fallingValuableTurnsIntoAValuerWhereItLands() throws IOException
			{
				enter("t", "instance ground 0 416", "instance fall55 0 200");
				step(60);
				assertNull(GMLib.instance(Fall55.class));
				Valuer5 v = GMLib.instance(Valuer5.class);
				assertEquals(0, v.x);
				// The only accepted y values are those above 383 and up to 384, that is 416 minus
				// 32.
				assertTrue(v.y > 416 - 32 - 1 && v.y <= 416 - 32, "lands on the ground: " + v.y);
			}

		@Test
		void enemiesMoveAsTheirCodeSays() throws IOException
			{
				// Two grounds floor the room at y 448, with the player at (64,400) and an Enemy2
				// at (0,380). The Tuudna at x 264 lies in the Enemy1's path.
				enter("t", "instance ground 0 448", "instance ground 64 448", "instance animal 64 400", "instance enemy2 0 380",
						"instance enemy1 200 100", "instance tuudna 264 100");
				Enemy2 rising = GMLib.instance(Enemy2.class);
				Enemy1 turning = GMLib.instance(Enemy1.class);
				step(61);
				assertTrue(rising.y < 380, "rises when the player is near");
				step(60);
				assertEquals(0, rising.vspeed);
				// By step 121 the Enemy2 has stopped rising, more than 190 pixels above where it
				// began.
				assertTrue(rising.y < 380 - 190);
				assertTrue(turning.hspeed < 0, "a Tuudna turned it back");
				assertTrue(turning.x < 264);
			}

		@Test
		void destroyInACollisionLoopEndsTheLoop() throws IOException
			{
				// Both animals overlap the Object279 trigger at the origin and move right.
				enter("t", "instance object279 0 0", "instance animal 0 0", "instance animal 0 0");
				List<Animal> animals = Room.CURRENT.instances(Animal.class);
				animals.forEach(a -> a.hspeed = 3);
				step(1);
				assertTrue(GMLib.instance(Object279.class) == null);
				// After one step the trigger is gone and exactly one Evilteleport exists. Neither
				// animal was reversed, so the trigger handled only one collision.
				assertEquals(1, GMLib.instance_number(Evilteleport.class));
				assertTrue(animals.get(0).hspeed > 0 && animals.get(1).hspeed > 0, "the trigger turns no Animal back");
			}

		@Test
		void roomGotoRunsTheTargetsCodeAndKeepsThePersistentInstances() throws IOException
			{
				Room first = enter("t", "instance exitnot 0 0", "instance muzika 0 0", "instance ground 0 416");
				Exitnot exit = GMLib.instance(Exitnot.class);
				Muzika music = GMLib.instance(Muzika.class);
				write("themountain", "instance top 0 0");
				// room_goto throws instead of switching, and the switch happens only in
				// engine.change.
				ActivityChangeException e = assertThrows(ActivityChangeException.class, () -> GMLib.room_goto("themountain"));
				engine.change(e);
				assertTrue(Room.CURRENT != first);
				assertEquals("mountr", AR1Globals.global.mzc);
				assertSame(exit, GMLib.instance(Exitnot.class));
				assertSame(music, GMLib.instance(Muzika.class));
				assertNull(GMLib.instance(Ground.class));
				// The three instances are the kept Exitnot and Muzika plus the target room's Top.
				assertEquals(3, Room.CURRENT.instances(Entity.class).size());
			}

		@Test
		void anInstanceMadeByItsTypeAloneIsNotInTheRoomWhileRegisterIsOff() throws IOException
			{
				enter("t");
				Entity.REGISTER = false;
				try
					{
						new Explodd3(0, 0);
					}
				finally
					{
						// REGISTER is restored even if the constructor throws, so later tests
						// register their instances.
						Entity.REGISTER = true;
					}
				assertEquals(0, GMLib.instance_number(Explodd3.class));
			}
	}
