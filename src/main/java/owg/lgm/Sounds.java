package owg.lgm;

/**
 * Sound effects by name, for GMLib's sound functions.
 */
class Sounds
	{
		static void play(String name, boolean loop)
			{
			}

		static void stop(String name)
			{
			}

		static void stopAll()
			{
			}
	}
