package owg.lgm.ar1;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ResourceException;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.enemy.Shotblb1;
import owg.lgm.ar1.enemy.Skippn3;
import owg.lgm.ar1.gates1.*;
import owg.lgm.ar1.kyz.*;
import owg.lgm.ar1.newgates.*;
import owg.lgm.ar1.nygatess.*;
import owg.lgm.ar1.stuff.animals.Dawitch;
import owg.lgm.ar1.stuff.animals.Innkeper;
import owg.lgm.ar1.stuff.animals.Sleewhgrl;
import owg.lgm.ar1.stuff.back.Object607;
import owg.lgm.ar1.stuff.boss.Standomen;
import owg.lgm.ar1.stuff.evilballstuf.Boss1basll;
import owg.lgm.ar1.stuff.evilballstuf.Boss3ballst;
import owg.lgm.ar1.stuff.evilballstuf.Doorbalst;
import owg.lgm.ar1.stuff.evilballstuf.Enmy1basll;
import owg.lgm.ar1.stuff.special.Dangexp;
import owg.lgm.ar1.stuff.special.Elvatblu;
import owg.lgm.ar1.stuff.special.Object504;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.Room;

/**
 * What the player's touch and its UP key do to the objects it overlaps; Animal calls touch in its
 * collision event, after the solids have stopped it.
 * <ul>
 * <li>Touching a key, gem, card or battery (kyz) takes it: its flag gets the value Allitems draws,
 * "monny" plays and it goes. Valuer5 and Valuer15 add 5 and 15 to score, as Nevamord adds 15.
 * <li>Falling onto an enemy (an Invable) that is not blinking takes global.sharpness off its life
 * and makes it blink for INV steps; when its life is gone its alarm 0, its death and drop, fires.
 * <li>Touching a damage-dealer (a class with a damage field) while the player is not blinking
 * takes its damage off global.life and makes the player blink for INV steps.
 * <li>Touching the parrot (Object607) starts Parroteat at the player and holds the player, which
 * Parroteat frees at its end; touching the big diamond (Object504) takes it, which starts its scene.
 * <li>UP on an Innkeper or a Sleewhgrl sets its a to 1; on a Dawitch or an Object529 whose alarms
 * are idle it sets the alarm that starts the scene (1 and 0), and the witch's holds the player
 * until it frees it. UP on the key-card door (Doorsolid) with the card taken (thekicard 1) uses
 * the card (thekicard 2) and plays the door's opening. UP on a gate marker goes to the room file
 * that holds its partner, and the player arrives on the partner.
 * </ul>
 */
final class AnimalTouch {

	/**
	 * Steps of blinking after a hit, for an enemy and for the player: the one invulnerability time
	 * the code gives (Evilteleport's inv at creation).
	 */
	static final int INV = 90;

	/**
	 * Gate markers in pairs, each going to the other, as their names pair them: To/From (also
	 * Fro, Fr and Tosatrholl/Fromstarholl), Go/From, in/ex(it), in/out, Goto/Gofrom. Toairrr/Froria
	 * is the air gate beside fire, earth and water (Tofir/Frofir, Toerth/Fromerth, Towat/Fromwat).
	 */
	private static final Class<?>[][] GATES = { { Tonew1.class, Fromnew1.class }, { Tonew2.class, Fromnew2.class },
			{ Tofam.class, Fromfam.class }, { Tofam2.class, Fromfam2.class }, { Togirl.class, Fromgirl.class },
			{ Towitch.class, Fromwitch.class }, { Tonobody.class, Fromnobody.class }, { Toports.class, Fromports.class },
			{ Toports2.class, Fromports2.class }, { Tomachin.class, Fromachin.class }, { Toniushop.class, Fromniushop.class },
			{ Toniuinn.class, Frniuinn.class }, { Tosatrholl.class, Fromstarholl.class }, { Todemtp.class, Fromdemtp.class },
			{ Togates4.class, Fromgates4.class }, { Tofir.class, Frofir.class }, { Toerth.class, Fromerth.class },
			{ Towat.class, Fromwat.class }, { Toairrr.class, Froria.class }, { Tobiich.class, Frombiich.class },
			{ Togitz.class, Fromgitz.class }, { Toniucix.class, Fromniucix.class }, { Totoppx.class, Fromtoppx.class },
			{ Toundr.class, Fromundr.class }, { Tojungtown.class, Fromjungtw.class }, { Tomed.class, Frommed.class },
			{ Towise.class, Fromwise.class }, { Goblutown.class, Fromblutown.class }, { Gotofall.class, Gofromfall.class },
			{ Barinn.class, Barexx.class }, { Barin2.class, Barexx2.class },
			{ Innshopin.class, Innshopex.class }, { Goininn.class, Goutainn.class }, { Gotoshuse.class, Gooutofhus.class } };

	/**
	 * The gate the player went through asks to arrive on this one in the next room; Animal takes it
	 * on its first step.
	 */
	static Class<?> arrival;

	private AnimalTouch() {
	}

	static void touch(Animal a) {
		AR1Globals g = AR1Globals.global;
		boolean falling = a.y > a.yprevious;
		for (Entity e : a.getCollisions(Entity.class)) {
			if (e.isDisposed()) {
				continue;
			}
			if (take(e)) {
				GMLib.sound_play("monny");
				e.destroy();
			} else if (e instanceof Invable enemy) {
				if (falling && enemy.inv <= 0) {
					enemy.life -= g.sharpness;
					enemy.inv = INV;
					if (enemy.life <= 0) {
						enemy.alarm[0] = 1;
					}
				}
			} else if (e instanceof Object607) {
				// Parroteat removes every parrot as it starts.
				GMLib.instance_create(a.x, a.y, Parroteat.class);
				a.still = 1;
			} else if (e instanceof Object504) {
				e.destroy();
			} else if (damage(e) > 0 && a.inv <= 0) {
				g.life -= damage(e);
				a.inv = INV;
			}
		}
		if (a.still == 0 && GMLib.keyboard_check_pressed(VK.UP)) {
			for (Entity e : a.getCollisions(Entity.class)) {
				use(a, e);
			}
		}
	}

	/**
	 * Sets the flag of a pickup to the value Allitems draws (Object521: 2, as Allitems draws
	 * nwhathevva only at 2; every other flag: 1), or adds a valuable's score; false if e is neither.
	 */
	private static boolean take(Entity e) {
		AR1Globals g = AR1Globals.global;
		if (e instanceof Kylier1) {
			g.newkeytak1 = 1;
		} else if (e instanceof Kylier2) {
			g.newkeytak2 = 1;
		} else if (e instanceof Kylier3) {
			g.newkeytak3 = 1;
		} else if (e instanceof Kylier4) {
			g.newkeytak4 = 1;
		} else if (e instanceof Keylayout1) {
			g.keytak1 = 1;
		} else if (e instanceof Keylayout2) {
			g.keytak2 = 1;
		} else if (e instanceof Keylayout3) {
			g.keytak3 = 1;
		} else if (e instanceof Keylayout4) {
			g.keytak4 = 1;
		} else if (e instanceof Watergem) {
			g.element1 = 1;
		} else if (e instanceof Firegem) {
			g.element2 = 1;
		} else if (e instanceof Earthgem) {
			g.element3 = 1;
		} else if (e instanceof Airgem) {
			g.element4 = 1;
		} else if (e instanceof Batteries) {
			g.batters = 1;
		} else if (e instanceof Kycrd) {
			g.thekicard = 1;
		} else if (e instanceof Blauki1) {
			g.blunuky1 = 1;
		} else if (e instanceof Blauki2) {
			g.blunuky2 = 1;
		} else if (e instanceof Blauki3) {
			g.blunuky3 = 1;
		} else if (e instanceof Object440) {
			g.bigknewblu1 = 1;
		} else if (e instanceof Object441) {
			g.bigknewblu2 = 1;
		} else if (e instanceof Object442) {
			g.bigknewblu3 = 1;
		} else if (e instanceof Hollbig1) {
			g.bigknew1 = 1;
		} else if (e instanceof Hollbig2) {
			g.bigknew2 = 1;
		} else if (e instanceof Hollbig3) {
			g.bigknew3 = 1;
		} else if (e instanceof Object469) {
			g.oddkey1 = 1;
		} else if (e instanceof Object470) {
			g.oddkey2 = 1;
		} else if (e instanceof Object471) {
			g.oddkey3 = 1;
		} else if (e instanceof Yekgib1) {
			g.bigk1 = 1;
		} else if (e instanceof Yekgib2) {
			g.bigk2 = 1;
		} else if (e instanceof Yekgib3) {
			g.bigk3 = 1;
		} else if (e instanceof Yekgib4) {
			g.bigk4 = 1;
		} else if (e instanceof Object521) {
			g.nwhathevva = 2;
		} else if (e instanceof Valuer5) {
			g.score += 5;
		} else if (e instanceof Valuer15) {
			g.score += 15;
		} else {
			return false;
		}
		return true;
	}

	/**
	 * The damage field of a shot, hazard or ball (0 for anything else); Nodangrit, "no danger",
	 * has none.
	 */
	private static int damage(Entity e) {
		if (e instanceof Shotblb1 s) {
			return s.damage;
		} else if (e instanceof Skippn3 s) {
			return s.damage;
		} else if (e instanceof Standomen s) {
			return s.damage;
		} else if (e instanceof Elvatblu s) {
			return s.damage;
		} else if (e instanceof Dangexp s) {
			return s.damage;
		} else if (e instanceof Enmy1basll s) {
			return s.damage;
		} else if (e instanceof Boss1basll s) {
			return s.damage;
		} else if (e instanceof Boss3ballst s) {
			return s.damage;
		} else if (e instanceof Doorbalst s) {
			return s.damage;
		}
		return 0;
	}

	/**
	 * UP on e: starts its scene, unless its alarms show it running, or goes through it if it is a
	 * gate (which ends the event).
	 */
	private static void use(Animal a, Entity e) {
		if (e instanceof Innkeper k) {
			k.a = 1;
		} else if (e instanceof Sleewhgrl s) {
			s.a = 1;
		} else if (e instanceof Dawitch || e instanceof Object529) {
			for (short t : e.alarm) {
				if (t > 0) {
					return;
				}
			}
			e.alarm[e instanceof Dawitch ? 1 : 0] = 1;
			if (e instanceof Dawitch) {
				a.still = 1;
			}
		} else if (e instanceof Doorsolid) {
			if (AR1Globals.global.thekicard == 1) {
				AR1Globals.global.thekicard = 2;
				e.image_speed = 1;
			}
		} else {
			for (Class<?>[] pair : GATES) {
				if (pair[0] == e.getClass() || pair[1] == e.getClass()) {
					go(pair[pair[0] == e.getClass() ? 1 : 0]);
				}
			}
		}
	}

	/**
	 * Goes to the first room file (by name) other than this room that places the partner gate;
	 * nothing happens if none does.
	 */
	private static void go(Class<?> partner) {
		File[] files = Room.folder().listFiles((dir, n) -> n.endsWith(".txt"));
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		for (File f : files) {
			String name = f.getName().substring(0, f.getName().length() - 4);
			if (name.equals(Room.CURRENT.name)) {
				continue;
			}
			try {
				for (String line : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8)) {
					String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
					if (w.length > 1 && w[0].equals("instance") && Engine.EN.config.objects.get(w[1]) == partner) {
						arrival = partner;
						// Arrival is at the partner, not at a scripted point.
						AR1Globals.global.uxyz = -1;
						GMLib.room_goto(name);
					}
				}
			} catch (IOException ex) {
				throw new ResourceException("Failed to read room " + f, ex);
			}
		}
	}
}
