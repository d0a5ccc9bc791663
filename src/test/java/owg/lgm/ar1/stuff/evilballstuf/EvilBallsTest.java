/*
 * For each owner class in the parameter list, makes an instance in a fresh 4000-square room t,
 * next to an Upsidd and a Downsidd. The balls are every entity whose class is in the package of
 * Enmy1basll. The owner is moved in a zigzag for 20 frames, and each ball must stay within 260 of
 * the owner's previous place. Then alarm 0 is set, and the owner must be gone along with all its
 * balls. A second run disposes the owner directly and adds an Enmy1basll with no owner, and one
 * frame must pass without throwing and leave no balls.
 */
package owg.lgm.ar1.stuff.evilballstuf;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.TestGame;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;

/** Each owner's balls follow it, go when it dies, and go quietly when it vanishes. */
class EvilBallsTest
	{
		@TempDir
		static File dir;

		static List<Entity> balls()
			{
				// Matches by package, so any class in evilballstuf counts as a ball, not only
				// Enmy1basll.
				return Room.CURRENT.instances(Entity.class).stream().filter(e -> e.getClass().getPackage() == Enmy1basll.class.getPackage()).toList();
			}

		static Entity start(String owner) throws Exception
			{
				TestGame.start(dir);
				Room r = new Room("t");
				// Large enough that the owner's moves, 500 to the right of x 600, stay inside the
				// room.
				r.width = r.height = 4000;
				r.start(null, ActivityChangeType.RESTART);
				// Boss1's arms reach for these.
				GMLib.instance_create(400, 400, owg.lgm.ar1.stuff.boss.Upsidd.class);
				GMLib.instance_create(400, 900, owg.lgm.ar1.stuff.boss.Downsidd.class);
				// Owner names in the parameter list are relative to owg.lgm.ar1.
				return GMLib.instance_create(600, 600, Class.forName("owg.lgm.ar1." + owner).asSubclass(Entity.class));
			}

		@ParameterizedTest
		@ValueSource(strings = { "enemy.Enemy1", "enemy.Ennemy5", "enemy.Ennemy6", "enemy.Ennemy7", "enemy.Prenmy9",
				"stuff.boss.Weirdboss", "stuff.boss.Lockboss1", "back.Backtothwl", "stuff.boss.Boss1", "stuff.boss.Boss3ye",
				"stuff.boss.Object501", "stuff.boss.Assasainr" })
		void ballsFollowTheirOwnerAndGoWithIt(String owner) throws Exception
			{
				Entity o = start(owner);
				// The balls the owner made when it was created.
				int n = balls().size();
				assertTrue(n > 0);
				for (int i = 0; i < 20; i++)
					{
						o.x += 25;
						// Each frame the owner moves 25 right, and 40 down on even frames and 30
						// up on odd ones.
						o.y += i % 2 == 0 ? 40 : -30;
						Room.CURRENT.step();
						// xprevious and yprevious are the owner's place before this step.
						for (Entity b : balls())
							assertTrue(GMLib.point_distance(b.x, b.y, o.xprevious, o.yprevious) < 260, owner + " ball left behind");
					}
				// Following the owner must neither add nor lose balls.
				assertEquals(n, balls().size());
				// The alarm fires on the next step, which must kill the owner.
				o.alarm[0] = 1;
				Room.CURRENT.step();
				assertTrue(o.isDisposed());
				assertEquals(List.of(), balls());

				// An owner gone without cleaning up, and a ball never given one.
				o = start(owner);
				// dispose removes the owner without its death handling, which leaves its balls
				// without an owner.
				o.dispose();
				GMLib.instance_create(0, 0, Enmy1basll.class);
				// The balls whose owner is gone, and the ball that never had one, must go without
				// an exception.
				assertDoesNotThrow(() -> Room.CURRENT.step());
				assertEquals(List.of(), balls());
			}

		@Test
		void weirdbossPastItsEndBlowsUpWithItsBodies() throws Exception
			{
				Entity boss = start("stuff.boss.Weirdboss");
				// x 1800 is past Weirdboss's end, so a single step of the boss alone must dispose
				// it along with every ball.
				boss.x = 1800;
				boss.step();
				assertTrue(boss.isDisposed());
				assertEquals(List.of(), balls(), "the bodies go in the blast");
			}
	}
