package owg.lgm.in;

/**
 * Marks an instance that receives key events; the room calls keyEvent for each pressed, held and
 * released key, every step.
 */
public interface KeyListener
	{
		void keyEvent(KeyEventType type, VK key);
	}
