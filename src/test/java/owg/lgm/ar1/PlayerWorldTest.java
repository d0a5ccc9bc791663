/*
 * Plays rooms written into a shared temporary folder through the game's own frame step and room
 * change. It checks pickups, fights, gates, an inn, scenes, an elevator and the build cursor by
 * the values in AR1Globals. step runs frames, makes any room change at once and stops at the first
 * dialog an event opens, handing that dialog back. answer then runs the dialog, replying with
 * option 0 to every prompt through the dialog's private responses map. game resets the globals the
 * tests rely on before each test.
 */
package owg.lgm.ar1;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Enemy2;
import owg.lgm.ar1.enemy.Shotblb1;
import owg.lgm.ar1.newgates.Doorsolid;
import owg.lgm.ar1.newgates.Object402;
import owg.lgm.ar1.stuff.back.Object607;
import owg.lgm.ar1.stuff.special.Object500;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** The player in rooms written here: pickups, fights, gates and scenes, through the game's code. */
class PlayerWorldTest {
	/**
	 * Static, so one folder serves every test in the class; TestGame.start copies res/ into it
	 * again before each test.
	 */
	@TempDir
	static File dir;
	/**
	 * Four ground blocks from x 0 to 255 with their top at 416, so instances at y 384 stand on the
	 * floor.
	 */
	static final String FLOOR = "instance ground 0 416\ninstance ground 64 416\ninstance ground 128 416\ninstance ground 192 416";
	/**
	 * Read when the test instance is made, which JUnit does for each test, and used to set and
	 * read the game's globals.
	 */
	AR1Globals g = AR1Globals.global;

	@BeforeEach
	void game() throws Exception {
		TestGame.start(dir);
		// TestGame.start does not reset these, so they are set here to keep values from carrying
		// over between tests.
		g.sharpness = 1;
		g.uxyz = -1;
		g.score = g.thekicard = g.element1 = 0;
	}

	static void write(String name, String... lines) throws Exception {
		Files.write(new File(dir, "res/rooms/" + name + ".txt").toPath(), List.of(lines));
	}

	static void enter(String name, String... lines) throws Exception {
		write(name, lines);
		Engine.EN.change(new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read(name)));
	}

	/** Frames of the room; a room change is made as the engine makes it, a dialog started is returned. */
	static AR1Dialog step(int n) {
		for (int i = 0; i < n; i++) {
			// Input is updated before every frame, so a key set by press is seen on that frame.
			Engine.EN.in.update();
			try {
				Room.CURRENT.step();
			} catch (ActivityChangeException e) {
				// A dialog is returned without being run, and any frames still left in n are not
				// stepped.
				if (e.target instanceof AR1Dialog d)
					return d;
				// Any other change is made, and stepping goes on in the new Room.CURRENT.
				Engine.EN.change(e);
			}
		}
		return null;
	}

	/** One frame with the key pressed. */
	static AR1Dialog press(VK key) {
		Engine.EN.in.key(key, true);
		// Pressed and released before the frame's update, so the key is not left held afterwards.
		Engine.EN.in.key(key, false);
		return step(1);
	}

	/** Runs the dialog, answering OK or Yes to each prompt; returns the prompts. */
	@SuppressWarnings("unchecked")
	static List<String> answer(AR1Dialog d) throws Exception {
		// responses is private, so reflection is used to reach the map, keyed by prompt text, from
		// which the dialog reads its answers.
		Field f = AR1Dialog.class.getDeclaredField("responses");
		f.setAccessible(true);
		Map<String, Object> responses = (Map<String, Object>) f.get(d);
		List<String> said = new ArrayList<>();
		// Each pass calls dialog again with one more answer in place; 1000 passes set the limit
		// for a dialog that never finishes.
		for (int i = 0; i < 1000; i++)
			try {
				d.dialog();
				return said;
			} catch (AR1Dialog.ConverseException c) {
				said.add(c.getMessage());
				// Option 0, which these tests take as OK or Yes, is stored under the prompt for
				// the next pass.
				responses.put(c.getMessage(), 0);
			} catch (AR1Dialog.SleepException s) {
			} catch (ActivityChangeException e) {
				// The change the dialog ends with is made, and the run stops there; a sleep,
				// caught above, only ends the pass.
				Engine.EN.change(e);
				return said;
			}
		// fail never returns normally, and its generic return type lets it stand as the method's
		// result.
		return fail("the dialog never ends");
	}

	static Animal animal() {
		// Looked up on every call, because the Animal is replaced on each room change and is gone
		// once the player dies.
		return GMLib.instance(Animal.class);
	}

	@Test
	void touchingCardGemAndValuablesTakesThem() throws Exception {
		// The card, the gem and valuer15 all overlap the player at 64,384, so a single frame must
		// take all three.
		enter("pick", FLOOR, "instance animal 64 384", "instance kycrd 64 384", "instance watergem 70 384", "instance valuer15 64 390");
		step(1);
		// Allitems draws the card at thekicard == 1 and the gem at element1 > 0.
		assertEquals(1, g.thekicard);
		assertEquals(1, g.element1);
		assertEquals(15, g.score);
		// Apart from the ground, only the player may remain.
		assertEquals(1, Room.CURRENT.instances(owg.lgm.Entity.class).stream().filter(e -> !(e instanceof Ground)).count());
	}

	@Test
	void anEnemyFallenOnUntilItsLifeIsGoneDiesAndItsDropBecomesScore() throws Exception {
		enter("fight", FLOOR, "instance animal 0 100", "instance enemy2 128 384");
		Enemy2 e = GMLib.instance(Enemy2.class);
		Animal a = animal();
		// Each fall takes 5 off the enemy's life.
		g.sharpness = 5;
		List<Double> lives = new ArrayList<>();
		for (int i = 0; i < 400 && !e.isDisposed(); i++) {
			// Only while the enemy is not blinking (inv 0 or less): its life is recorded and the
			// player is put 16 above it, moving down.
			if (e.inv <= 0) {
				lives.add(e.life);
				a.x = e.x;
				a.y = e.y - 16;
				a.vspeed = 1;
			}
			step(1);
		}
		// 12, then 7, then 2: each fall takes 5, and the fall after 2 leaves the enemy at or below
		// 0, so it dies.
		assertEquals(List.of(12.0, 7.0, 2.0), lives, "each fall takes sharpness off, then it blinks");
		assertTrue(e.isDisposed());
		// The drop appears as a Valuer5 some frames after the death; the loop waits at most 200
		// frames.
		for (int i = 0; i < 200 && GMLib.instance(Valuer5.class) == null; i++)
			step(1);
		Valuer5 v = GMLib.instance(Valuer5.class);
		// Putting the player on the Valuer5 takes it on the next frame, adding its 5 to score.
		a.x = v.x;
		a.y = v.y;
		step(1);
		assertTrue(v.isDisposed());
		assertEquals(5, g.score);
	}

	@Test
	void thePlayerHitUntilLifeIsGoneDies() throws Exception {
		enter("hurt", FLOOR, "instance animal 64 384");
		g.life = 20;
		List<Double> lives = new ArrayList<>();
		for (int i = 0; i < 400 && animal() != null; i++) {
			// Life is recorded only on frames when the player can be hurt.
			if (animal().inv <= 0)
				lives.add(g.life);
			// A Shotblb1 is made on the player every frame, so a hit lands whenever the player is
			// not blinking.
			GMLib.instance_create(animal().x, animal().y, Shotblb1.class);
			step(1);
		}
		// 20, then 12, then 4: the next hit from 4 takes life to 0 or below.
		assertEquals(List.of(20.0, 12.0, 4.0), lives, "8 off each hit, none while blinking");
		assertTrue(g.life <= 0);
		assertNotNull(GMLib.instance(Deaddy.class));
	}

	@Test
	void upOnAGateGoesToThePartnersRoomAndBack() throws Exception {
		// gateb is only written here; the room change through the gate reads it.
		write("gateb", FLOOR, "instance animal 0 384", "instance fromnew1 192 352");
		enter("gatea", FLOOR, "instance animal 64 384", "instance tonew1 64 384");
		// Two frames pass before UP is pressed.
		step(2);
		press(VK.UP);
		assertEquals("gateb", Room.CURRENT.name);
		step(1);
		// The player must arrive at fromnew1 at 192,352; y is allowed within 2.
		assertEquals(192, animal().x, 1);
		assertEquals(352, animal().y, 2);
		step(2);
		press(VK.UP);
		assertEquals("gatea", Room.CURRENT.name);
		step(1);
		assertEquals(64, animal().x, 1);
	}

	@Test
	void upOnAnInnkeeperRestoresFullHealth() throws Exception {
		enter("inn", FLOOR, "instance animal 64 384", "instance innkeper 64 384");
		// Lowered after entering the room, so the inn's restore to 100 can be seen.
		g.life = 30;
		AR1Dialog d = press(VK.UP);
		// The dialog may open on the press frame or within 100 more frames.
		for (int i = 0; i < 100 && d == null; i++)
			d = step(1);
		assertEquals(List.of("Thanks for resting here.", "Full health restored!"), answer(d));
		assertEquals(100, g.life);
	}

	@Test
	void theCreditsSignGoesToTheCreditsAndBackToTown() throws Exception {
		// The credits lead back to town, so its room file must exist.
		write("town", FLOOR);
		enter("sign", FLOOR, "instance animal 64 384", "instance Credsign 64 384");
		answer(press(VK.UP));
		assertEquals("credits", Room.CURRENT.name);
		// ENTER in the credits opens a dialog whose closing change goes to town.
		answer(press(VK.ENTER));
		assertEquals("town", Room.CURRENT.name);
	}

	/** Steps until an event opens a dialog; fails if none does within n steps. */
	static AR1Dialog dialogWithin(int n) {
		for (int i = 0; i < n; i++) {
			// step(1) hands back a dialog as soon as one opens, so the first dialog found is
			// returned.
			AR1Dialog d = step(1);
			if (d != null)
				return d;
		}
		return fail("no dialog");
	}

	@Test
	void theParrotTheBigDiamondAndTheCardDoorStartWhenThePlayerComes() throws Exception {
		// The globals this test uses for the parrot scene; sharpness starts at 1 from game and
		// must become 2.
		g.abzolniu = 1;
		g.eatn = 0;
		g.sharpreal = 4;
		enter("parrot", FLOOR, "instance animal 64 384", "instance object607 64 384");
		step(1);
		assertEquals(1, animal().still, "the parrot scene holds the player");
		assertEquals(List.of("Your claw level is upgraded!"), answer(dialogWithin(100)));
		assertEquals(0, animal().still);
		assertEquals(2, g.sharpness);
		// Entering the same room again must show no parrot this time.
		enter("parrot", FLOOR, "instance animal 64 384", "instance object607 64 384");
		assertNull(GMLib.instance(Object607.class), "a second visit shows no parrot");

		// The diamond's scene ends in hiddenplace, so that room's file is written first.
		write("hiddenplace", FLOOR, "instance animal 0 0");
		enter("diamond", FLOOR, "instance animal 64 384", "instance object504 64 384");
		assertEquals(List.of("Something great has happened."), answer(dialogWithin(200)));
		assertEquals("hiddenplace", Room.CURRENT.name);
		assertEquals(300, g.score);
		step(1);

		// doorsolid does not open without the card; with thekicard 1 it opens, sets thekicard to 2
		// and leaves an Object402, which stays when the room is entered again.
		enter("door", FLOOR, "instance animal 64 384", "instance doorsolid 64 384");
		press(VK.UP);
		step(5);
		assertNotNull(GMLib.instance(Doorsolid.class), "no card, no opening");
		g.thekicard = 1;
		press(VK.UP);
		step(5);
		assertEquals(2, g.thekicard);
		assertNull(GMLib.instance(Doorsolid.class));
		assertNotNull(GMLib.instance(Object402.class), "open");
		enter("door", FLOOR, "instance animal 64 384", "instance doorsolid 64 384");
		assertNotNull(GMLib.instance(Object402.class), "still open");
	}

	@Test
	void theWitchHoldsThePlayerUntilHerSceneEndsAndTheBedLeavesItLyingUntilItWalks() throws Exception {
		// UP at dawitch starts a scene that must hold the player through the soup dialog until the
		// dialog is answered.
		enter("witch", FLOOR, "instance animal 64 384", "instance dawitch 64 384", "instance bigryte 160 384");
		press(VK.UP);
		assertEquals(1, animal().still);
		AR1Dialog soup = dialogWithin(100);
		assertEquals(1, animal().still);
		answer(soup);
		assertEquals(0, animal().still);

		g.cha = 0;
		g.life = 30;
		enter("bed", FLOOR, "instance animal 64 384", "instance sleewhgrl 64 384");
		// The bed's dialog must not open on the press frame, and must open within 300 more frames.
		answer(press(VK.UP) == null ? dialogWithin(300) : fail());
		assertEquals(100, g.life);
		step(10);
		// After waking, the player lies with sprite yliel until it moves; two frames of RIGHT must
		// switch the sprite to ywalkr.
		assertEquals("yliel", animal().sprite.name);
		Engine.EN.in.key(VK.RIGHT, true);
		step(2);
		Engine.EN.in.key(VK.RIGHT, false);
		assertEquals("ywalkr", animal().sprite.name);
	}

	@Test
	void theElevatorCarriesTheValuableItsWay() throws Exception {
		enter("lift", FLOOR, "instance object500 64 200", "instance valuer5 64 200");
		// The elevator moves down at 2, and the valuer5 in the same place must take that same
		// vspeed in one frame.
		GMLib.instance(Object500.class).vspeed = 2;
		step(1);
		assertEquals(2, GMLib.instance(Valuer5.class).vspeed, "down with the elevator");
	}

	@Test
	void theBuildCursorPreviewsTheBlockTypeChosen() throws Exception {
		// render needs GL, so the test is skipped without a display.
		TestGame.gl();
		g.createc = 1;
		g.objbjbj = 2;
		enter("build", "instance destcret 0 0");
		Destcret cursor = GMLib.instance(Destcret.class);
		cursor.render();
		assertEquals("graondbig", cursor.dummy.sprite.name);
		// Z changes the chosen block type, and the preview must go back to plain ground.
		press(VK.Z);
		cursor.render();
		assertEquals("graeond", cursor.dummy.sprite.name, "back to plain ground");
		// TestGame.start does not reset createc, so it is set back to 0 here.
		g.createc = 0;
	}
}
