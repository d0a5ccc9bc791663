package owg.lgm.room;

/**
 * Why an activity ends. PAUSE_RESUME keeps the room as it is, to be resumed; ROOM_CHANGE leaves it
 * for another room, carrying the persistent instances; RESTART leaves it for the first room with
 * nothing carried.
 */
public enum ActivityChangeType
	{
		PAUSE_RESUME, ROOM_CHANGE, RESTART;
	}
