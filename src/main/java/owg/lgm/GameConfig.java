package owg.lgm;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import owg.lgm.room.CreationCodes;

/**
 * A game's fixed settings, and the table of every object class it can create by name. The
 * engine reads them when it starts.
 */
public class GameConfig
	{
		public String name = "";
		/** Window icons, in the game folder. */
		public String[] icons = new String[0];
		public CreationCodes creationCodes = new CreationCodes();
		/**
		 * The game's global state. game_save keeps its fields, game_load and game_restart change
		 * them in place, so this stays the object the game reads.
		 */
		public Object global;
		/** How many copies of one sound may play at once. */
		public int polyphony = 1;
		public boolean fullscreen, resizeable, stayOnTop, borderless, vsync;
		/** Window size in percent of the room's view. */
		public int scaling = 100;
		/** ARGB colour of the window around the letterboxed view. */
		public int colorOutsideRoom = 0xff000000;
		public boolean showCursor = true;
		public boolean letF4SwitchFullscreen, letF1ShowGameInfo, letEscEndGame, letF5SaveF6Load, letF9Screenshot;
		public boolean treatCloseAsEscape, freezeOnFocusLoss;
		/** The screen F1 opens when letF1ShowGameInfo is set. */
		public Supplier<Activity> gameInfo;
		public String splashImage;
		public int splashImageAlpha = 255;
		public boolean scaleProgressBar;
		public String fillerImage, progressImage;
		/** The progress bar's place, in fractions of the window, y from the top. */
		public double progressX, progressY, progressW, progressH;
		/** Object classes by the name rooms use for them; keys are case-sensitive. */
		public Map<String, Class<? extends Entity>> objects = new HashMap<>();
	}
