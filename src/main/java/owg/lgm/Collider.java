package owg.lgm;

/**
 * Marks an instance whose handleCollisions the room calls every step, after motion.
 */
public interface Collider
	{
		void handleCollisions();
	}
