package owg.lgm.room;

/**
 * The game's per-room code, run once each time a room is built, with the room already current.
 */
public class CreationCodes
	{
		/** Runs the code of the named room; false when no code matched the name. */
		public boolean runCreationCode(String roomName)
			{
				return false;
			}
	}
