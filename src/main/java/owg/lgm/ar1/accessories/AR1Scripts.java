/*
 * Static entry points for the game's menus, saving and screen switches. Most methods create an
 * anonymous AR1Dialog whose dialog() runs a sequence of prompts and then branches, and then call
 * start() on it. A Runnable passed in decides where to go when the player backs out. Save files
 * are named by slot; save() writes the game plus a 160x160 screenshot, and the load menu shows
 * those screenshots as thumbnails. The map and items screens first take an in-memory room snapshot
 * with saveTemp(), which loadTemp() restores. Game state is read and changed through
 * AR1Globals.global.
 */
package owg.lgm.ar1.accessories;

import com.jogamp.opengl.GL2ES1;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.Animal;
import owg.lgm.midi.MidiThread;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;
import owg.util.rethrow.Rethrow;

public class AR1Scripts {
	/**
	 * Created and started only once, by initMidi(); showGameOver() calls midiStop on it.
	 */
	public static MidiThread midi;

	public static void initMidi() {
		if (midi == null) {
			midi = new MidiThread(new File(Engine.EN.dir, "res/Midi"), new File(Engine.EN.dir, "res/A320U.sf2"));
			midi.start();
		}
	}

	/**
	 * A room snapshot from saveTemp(); loadTemp() reads it, so saveTemp() must have run first.
	 */
	public static byte[] tempSav;

	public static void saveTemp() {
		// 192000 is only the initial capacity; the stream grows as needed.
		try (ByteArrayOutputStream baos = new ByteArrayOutputStream(192000)) {
			Room.save(baos);
			tempSav = baos.toByteArray();
		} catch (IOException e) {
			Rethrow.rethrow(e);
		}
	}

	public static void loadTemp() {
		try (ByteArrayInputStream bain = new ByteArrayInputStream(tempSav)) {
			Room.load(bain);
		} catch (IOException e) {
			Rethrow.rethrow(e);
		}
	}

	public static void showMainMenu() {
		new AR1Dialog(){
			@Override
			public void dialog() throws ConverseException, SleepException {
				// show_message_ext returns the index of the chosen button; any index above 2 ends
				// the game.
				int q = show_message_ext("Welcome to Quillfox Animal RPG", "New Game", "Load Game", "Options", "Quit Game");
				if (q == 0) {
					showNewGame(() -> showMainMenu());
				} else if (q == 1) {
					showLoadGame(() -> showMainMenu());
				} else if (q == 2) {
					showOptions(() -> showMainMenu());
				} else {
					GMLib.game_end();
				}
			}
		}.start();
	}

	/**
	 * For example, saveName(2, true) gives "AR1_save2.png" and saveName(2, false) gives
	 * "AR1_save2.sav".
	 */
	public static String saveName(int no, boolean image) {
		return "AR1_save"+no+(image ? ".png" : ".sav");
	}

	public static String saveName(boolean image) {
		return saveName(AR1Globals.global.currentFile, image);
	}

	public static void save() {
		Animal animal = GMLib.instance(Animal.class);
		if (animal != null) {
			GMLib.game_save(saveName(false));

			Room.ViewData view = Room.CURRENT.views[0];

			// The screenshot is a 160x160 box whose top-left corner is 80 px left of and 100 px
			// above the animal in view space, kept inside the port. An animal at view x 30 gives
			// x0 = -50, which is clamped to 0.
			int x0 = (int)(animal.x - 80 - view.xview);
			int y0 = (int)(animal.y - 100 - view.yview);

			if (x0 < 0) x0 = 0;
			if (y0 < 0) y0 = 0;
			if (x0 > Room.PORT_WIDTH - 160) x0 = Room.PORT_WIDTH - 160;
			if (y0 > Room.PORT_HEIGHT - 160) y0 = Room.PORT_HEIGHT - 160;

			GMLib.screen_save_part(saveName(true), x0, y0, 160, 160);
		}
	}

	public static void showNewGame(Runnable fail) {
		new AR1Dialog(){
			@Override
			public void dialog() throws ConverseException, SleepException {
				AR1Globals.global.cha = 0;
				AR1Globals.global.name = "Nobody";
				// Index 0 is Cancel, so indices 1 to 3 line up with the slot numbers used in
				// saveName.
				AR1Globals.global.currentFile = show_menu("Choose a save slot", "Cancel", "File1", "File2", "File3");

				if (AR1Globals.global.currentFile == 0) {
					fail.run();
					return;
				} else if(GMLib.file_exists(saveName(false), true) && !show_question("That save already exists. Do you want to overwrite it?")) {
					fail.run();
					return;
				} else {
					// drawChar -1 draws all three characters while the player chooses, then only
					// the chosen one is drawn. The initial value of -2 draws none.
					drawChar = -1;
					AR1Globals.global.cha = show_message_ext("Choose your looks", "<Male", "^Kaseta", ">Female");
					drawChar = AR1Globals.global.cha;
					AR1Globals.global.name = get_string("Type in your name", "Nobody");
					GMLib.instance(Animal.class).start();
				}
			}

			int drawChar = -2;

			Sprite ystandr = Sprite.get("ystandr");
			Sprite ksitr = Sprite.get("ksitr");
			Sprite flier = Sprite.get("flier");

			@Override
			protected void renderDialog() {
				Engine.EN.clear();

				if (drawChar == -1 || drawChar == 0)
					GMLib.draw_sprite(ystandr, 0, 128, 128);
				if (drawChar == -1 || drawChar == 1)
					GMLib.draw_sprite(ksitr, 0, 320, 128);
				if (drawChar == -1 || drawChar == 2)
					GMLib.draw_sprite(flier, 0, 512, 128);
				super.renderDialog();
			}
		}.start();
	}

	public static void showLoadGame(Runnable fail) {
		new AR1Dialog() {
			Sprite sprite321 = Sprite.get("sprite321");
			Sprite sprite322 = Sprite.get("sprite322");
			Sprite sprite323 = Sprite.get("sprite323");
			Sprite nosave = Sprite.get("nosave");
			Sprite game0, game1, game2;

			@Override
			public void start(GL2ES1 gl, ActivityChangeType type) {
				super.start(gl, type);
				// For each slot that has a .sav file, the slot's PNG screenshot replaces the
				// slot's sprite; empty slots show nosave.
				if (GMLib.file_exists(saveName(1, false), true)){
					game0 = sprite321;
					sprite321.replace(Engine.EN.gl, GMLib.file(saveName(1, true), true), 1, false, false, 128, 96);
				} else {
					game0 = nosave;
				}
				if (GMLib.file_exists(saveName(2, false), true)){
					game1 = sprite322;
					sprite322.replace(Engine.EN.gl, GMLib.file(saveName(2, true), true), 1, false, false, 128, 96);
				} else {
					game1 = nosave;
				}
				if (GMLib.file_exists(saveName(3, false), true)){
					game2 = sprite323;
					sprite323.replace(Engine.EN.gl, GMLib.file(saveName(3, true), true), 1, false, false, 128, 96);
				} else {
					game2 = nosave;
				}
			}

			@Override
			public void dialog() throws ConverseException {
				int slot = show_message_ext("Which file to LOAD?", "None", "File1", "File2", "File3");

				if (slot == 0) {
					fail.run();
					return;
				}

				// A null value means no load has been tried yet. Only the first attempt runs, and
				// later runs of dialog() reuse its result.
				if (loadResult == null) {
					loadResult = GMLib.game_load(saveName(slot, false));
				}

				if (!loadResult) {
					show_message("Cannot load that file!");
					fail.run();
					return;
				}
			}

			Boolean loadResult = null;

			@Override
			protected void renderDialog() {
				GMLib.draw_set_color(0xFF000000);
				GMLib.draw_rectangle(0, 0, Room.PORT_WIDTH, Room.PORT_HEIGHT, false);
				if (game0 != null)
					GMLib.draw_sprite(game0, 0, 240, 96);
				if (game1 != null)
					GMLib.draw_sprite(game1, 0, 400, 96);
				if (game2 != null)
					GMLib.draw_sprite(game2, 0, 560, 96);
				super.renderDialog();
			}
		}.start();
	}

	public static void showOptions(Runnable fail) {
		new AR1Dialog() {
			@Override
			public void dialog() throws ConverseException {
				// The labels show the current settings. Integer scaling is kept as the system
				// property "gfx.integerscaling" holding "true" or "false".
				int r = show_menu("Options", "Fullscreen: "+(Engine.EN.isFullscreen() ? "Yes" : "No"),
						"Integer Scaling: "+("true".equals(System.getProperty("gfx.integerscaling")) ? "Yes" : "No"),
						"Vertical Sync: "+(Engine.EN.getVSync() ? "Yes" : "No"),
						"Go back");
				if (r == 0) {
					Engine.EN.setFullscreen(!Engine.EN.isFullscreen());
				} else if (r == 1) {
					System.setProperty("gfx.integerscaling", String.valueOf(!"true".equals(System.getProperty("gfx.integerscaling"))));
				} else if (r == 2) {
					Engine.EN.setVSync(!Engine.EN.getVSync());
				} else {
					fail.run();
					return;
				}
				// After a toggle, the menu is shown again so its labels reflect the new state;
				// only "Go back" (index 3) leaves.
				showOptions(fail);
			}
		}.start();
	}

	public static void showGameOver() {
		new AR1Dialog() {
			@Override
			public void dialog() throws ConverseException {
				int choice = show_message_ext("You are dead", "Load", "Main Menu", "Quit");
				if (choice == 0) {
					// Reloads the current slot; if that fails, a message is shown and the
					// game-over dialog reopens.
					if (!GMLib.game_load(saveName(false))) {
						show_message("Failed to load the file!");
						showGameOver();
					}
				} else if (choice == 1) {
					// Stops all sound and MIDI before restarting; midi must already have been set
					// by initMidi().
					GMLib.sound_stop_all();
					midi.midiStop();
					GMLib.game_restart();
				} else if (choice == 2) {
					GMLib.game_end();
				}
			}
		}.start();
	}

	public static void showMap() {
		// Snapshots the room in memory before leaving it, so loadTemp() can bring it back.
		saveTemp();
		GMLib.transition_kind(0);
		GMLib.room_goto("map");
	}

	public static void showItems() {
		saveTemp();
		GMLib.transition_kind(0);
		GMLib.room_goto("Allitems95");
	}

	public static void showHelp() {
		new AR1Help().start();
	}

	public static void showUseItem() {
		new AR1Dialog() {

			@Override
			public void dialog() throws ConverseException, SleepException {
				int itemm = show_menu("What to use?", "Nothing",
						"Potion ("+AR1Globals.global.potion[0]+")",
						"Full Health ("+AR1Globals.global.potion[1]+")",
						"Increase MaxHealth ("+AR1Globals.global.potion[2]+")",
						"Extra Strength ("+AR1Globals.global.potion[3]+")",
						"Cure Sickness ("+AR1Globals.global.potion[4]+")",
						"Poison ("+AR1Globals.global.potion[5]+")");

				if (itemm > 0) {
					// Index 0 is "Nothing", so this step maps the choice to potion indices 0 to 5.
					itemm--;

					if (show_question("Use "+AR1Globals.global.potionname[itemm]+"?")) {
						if (AR1Globals.global.potion[itemm] > 0) {
							show_message("You used " + AR1Globals.global.potionname[itemm]+".");

							//use the potion
							AR1Globals.global.potion[itemm] -= 1;

							//affect health
							if (itemm == 0) AR1Globals.global.life += 32;
							// Potions 0 and 1 add health, which is then capped at maxlife.
							if (itemm == 1) AR1Globals.global.life = AR1Globals.global.maxlife;
							if (AR1Globals.global.life > AR1Globals.global.maxlife) {
								AR1Globals.global.life = AR1Globals.global.maxlife;
							}

							//Helps raise health
							if (itemm == 2) {
								// The gain is 32 / (maxlifelev / 4) = 128 / maxlifelev. For
								// example, maxlifelev 4 gives +32 and maxlifelev 8 gives +16, so
								// each use yields less.
								double qk = (AR1Globals.global.maxlifelev / 4.0);
								AR1Globals.global.maxlife += 32 / qk;
								AR1Globals.global.maxlifelev++;
							}

							//strength
							if (itemm == 3) {
								// The gain is 1/mk + (mk-1)^1.5/20 with mk = sharpreal/4. For
								// example, sharpreal 8 gives mk 2 and a gain of 0.5 + 0.05 = 0.55.
								double mk = (AR1Globals.global.sharpreal / 4.0);
								AR1Globals.global.sharpness += 1 / mk + Math.pow(mk-1, 1.5)/20;
								AR1Globals.global.sharpreal++;
							}

							//sickness
							if (itemm == 4) AR1Globals.global.poisoned = 0;

							//poisoned
							if (itemm == 5) AR1Globals.global.poisoned = 1;

						} else {
							show_message("You dont have that item.");
						}
					}

				}
			}
		}.start();
	}
}
