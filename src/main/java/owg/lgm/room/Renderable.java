package owg.lgm.room;

import java.io.Serializable;

/**
 * Anything the room draws in depth order: higher depth first, so lower depth is in front.
 */
@SuppressWarnings("serial")
public abstract class Renderable implements Serializable
	{
		public int depth;

		public abstract void render();
	}
