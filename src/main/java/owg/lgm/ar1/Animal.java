package owg.lgm.ar1;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.AR1Scripts;
import owg.lgm.in.VK;

/**
 * The player. Other code finds it with GMLib.instance(Animal.class), so a room holds one.
 * <p>
 * It walks with the left and right arrows and jumps with space; U, I, M and Enter open the potion
 * menu, the key items, the map and the pause menu. Gravity 0.5 downward and friction 0.3 act on
 * it, and solid instances stop it. Until a game is started (global maxlife still 0) it is held and
 * the main menu shows. What touching things and UP on them do is in AnimalTouch.
 */
public class Animal extends Entity implements Collider {

	/**
	 * 1 while the player's input is frozen (Medguyd holds the player with it); 0 lets it go.
	 */
	public int still;

	/**
	 * 1 while facing right, any other value facing left (Deaddy, Follothing). It starts facing
	 * right, as its standing sprite "ystandr" does.
	 */
	public int right = 1;

	/**
	 * False until the first step, when the player is put where a scripted room change asked, or on
	 * the partner of the gate it came through.
	 */
	boolean arrived;

	/**
	 * Steps left of blinking after a hit, while damage cannot reach it (AnimalTouch).
	 */
	public int inv;

	/**
	 * The sprite pose() gave last. Another sprite was given by a scene (Sleewhgrl's lying pose,
	 * Object511's sitting one), and stays until the player walks.
	 */
	private Sprite posed;

	/**
	 * Visible, non-solid, non-persistent, at depth 0, with the standing sprite "ystandr", which is
	 * also its collision mask, so the collision shape stays the same when the sprite changes.
	 */
	public Animal(double x, double y) {
		super(x, y, 0, false, true, false, "ystandr", "ystandr");
	}

	protected Animal(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		// Windevil and Medguyd restore these same values after changing them.
		gravity = 0.5;
		gravity_direction = 270;
		friction = 0.3;
		posed = sprite;
		if (AR1Globals.global.maxlife == 0) {
			still = 1;
		}
		// The room's creation code runs after the create events, so town is known two steps in.
		alarm[1] = 2;
	}

	/**
	 * The end of New Game, after the dialog has set cha (the looks) and name: the new game's
	 * starting state that nothing else sets, and the player is free.
	 */
	public void start() {
		AR1Globals g = AR1Globals.global;
		// The names the potion menu lists.
		String[] names = { "Potion", "Full Health", "Increase MaxHealth", "Extra Strength", "Cure Sickness", "Poison" };
		System.arraycopy(names, 0, g.potionname, 0, names.length);
		g.maxlife = 100;
		g.life = g.maxlife;
		// AR1Scripts.showUseItem: maxlifelev 4 gives the first MaxHealth +32, and sharpreal 4 the
		// first Extra Strength +1.
		g.maxlifelev = 4;
		g.sharpreal = 4;
		g.sharpness = 1;
		still = 0;
	}

	@Override
	public void beginStep() {
		if (!arrived) {
			arrived = true;
			// A scripted room change names the arrival point in uxyz; -1 keeps the room's place, as
			// does the room where a game starts.
			AR1Globals g = AR1Globals.global;
			if (g.maxlife > 0 && g.uxyz >= 0 && g.uxyz < g.hex.length) {
				x = xprevious = g.hex[g.uxyz];
				y = yprevious = g.hey[g.uxyz];
			}
			g.uxyz = -1;
			// A gate the player went through puts it on its partner gate here.
			if (AnimalTouch.arrival != null) {
				Entity gate = (Entity) GMLib.instance(AnimalTouch.arrival);
				if (gate != null) {
					x = xprevious = gate.x;
					y = yprevious = gate.y;
				}
				AnimalTouch.arrival = null;
			}
		}
	}

	@Override
	public void step() {
		if (AR1Globals.global.maxlife == 0) {
			AR1Scripts.showMainMenu();
		}
		if (AR1Globals.global.life <= 0) {
			// Deaddy takes this instance's speed and facing, then removes it.
			GMLib.instance_create(x, y, Deaddy.class);
			return;
		}
		if (still == 1) {
			return;
		}
		if (GMLib.keyboard_check(VK.LEFT)) {
			hspeed = Math.max(-4, hspeed - 1);
			right = 0;
		}
		if (GMLib.keyboard_check(VK.RIGHT)) {
			hspeed = Math.min(4, hspeed + 1);
			right = 1;
		}
		if (GMLib.keyboard_check_pressed(VK.SPACE) && !place_free(x, y + 1)) {
			vspeed = -9;
		}
		pose();
		if (GMLib.keyboard_check_pressed(VK.U)) {
			AR1Scripts.showUseItem();
		}
		if (GMLib.keyboard_check_pressed(VK.I)) {
			AR1Scripts.showItems();
		}
		if (GMLib.keyboard_check_pressed(VK.M)) {
			AR1Scripts.showMap();
		}
		if (GMLib.keyboard_check_pressed(VK.ENTER)) {
			showPause();
		}
	}

	/**
	 * Walks or stands in the sprite of the chosen looks (cha 0, 1, 2: y, k, f), facing its way.
	 * The standing poses are the ones the New Game dialog shows.
	 */
	void pose() {
		int cha = AR1Globals.global.cha;
		if (cha < 0 || cha > 2) {
			return;
		}
		boolean walk = Math.abs(hspeed) >= 1;
		if (!walk && sprite != posed) {
			return;
		}
		String name = (walk ? new String[] { "ywalk", "kwalk", "fwalk" } : new String[] { "ystand", "ksit", "flie" })[cha]
				+ (right == 1 ? "r" : "l");
		if (!name.equals(sprite.name)) {
			sprite = Sprite.get(name);
			image_xscale = 1;
			image_yscale = 1;
		}
		posed = sprite;
		// Animation follows walk speed, as in Medguyd.
		image_speed = walk ? Math.abs(hspeed) / 3 : 0;
	}

	static void showPause() {
		new AR1Dialog() {
			@Override
			public void dialog() throws ConverseException, SleepException {
				switch (show_menu("Pause", "Continue", "Help", "Use Potion", "Key Items", "Map")) {
					case 1:
						AR1Scripts.showHelp();
						break;
					case 2:
						AR1Scripts.showUseItem();
						break;
					case 3:
						AR1Scripts.showItems();
						break;
					case 4:
						AR1Scripts.showMap();
						break;
				}
			}
		}.start();
	}

	/**
	 * Solid instances stop it: after a move into one it goes back, then as far along each axis as
	 * is free, stepping up slopes of up to 8 pixels; a platform that rose into it lifts it, and
	 * inside one that moved into it, it sinks no lower.
	 */
	@Override
	public void handleCollisions() {
		if (!place_free(x, y)) {
			double tx = x, ty = y;
			x = xprevious;
			y = yprevious;
			for (int lift = 0; !place_free(x, y) && lift < 16; lift++) {
				y--;
			}
			if (place_free(x, y)) {
				// Where a slope stops it while it stands, it steps up onto the next pixel.
				while (!slide(tx - x, 0)) {
					int up = 1;
					while (up <= 8 && !place_free(x + Math.signum(tx - x), y - up)) {
						up++;
					}
					if (up > 8 || place_free(x, y + 1)) {
						hspeed = 0;
						break;
					}
					y -= up;
					x += Math.signum(tx - x);
				}
				if (!slide(0, ty - y)) {
					vspeed = 0;
				}
			} else {
				// A solid moved into it: it moves on, but sinks no lower, so it is not taken through the floor.
				x = tx;
				y = Math.min(ty, yprevious);
				vspeed = Math.min(vspeed, 0);
			}
		}
		super.handleCollisions();
		// Pickups, fights, and UP on gates and scenes; going through a gate ends the event.
		AnimalTouch.touch(this);
	}

	/**
	 * Blinks while invulnerable after a hit, as Invable does.
	 */
	@Override
	public void endStep() {
		if (inv > 0) {
			inv--;
			visible = !visible;
		} else {
			visible = true;
		}
	}

	/**
	 * Moves by up to (dx, dy) a pixel at a time while the way is free; false if it was stopped.
	 */
	private boolean slide(double dx, double dy) {
		double len = Math.max(Math.abs(dx), Math.abs(dy));
		for (double moved = 0; moved < len;) {
			double s = Math.min(1, len - moved);
			if (!place_free(x + dx / len * s, y + dy / len * s)) {
				// The last part of a pixel is closed in halves, so it ends touching.
				for (s /= 2; s > 1.0 / 64; s /= 2) {
					if (place_free(x + dx / len * s, y + dy / len * s)) {
						x += dx / len * s;
						y += dy / len * s;
					}
				}
				return false;
			}
			x += dx / len * s;
			y += dy / len * s;
			moved += s;
		}
		return true;
	}

	@Override
	public void alarmTriggered(int num) {
		switch (num) {
			case 0:
				// The end of a walk a scene made (Medguyd): it stops and stands in place of the walk
				// sprite the scene gave.
				hspeed = 0;
				posed = sprite;
				pose();
				break;
			case 1:
				// Towns and safe buildings save the game, and the corner shows it.
				if (AR1Globals.global.town && AR1Globals.global.maxlife > 0) {
					AR1Scripts.save();
					GMLib.instance_create(x, y, SaveNotify.class);
				}
				break;
			default:
				super.alarmTriggered(num);
		}
	}
}
