package owg.lgm.room;

import owg.lgm.Activity;

/**
 * Carries a switch to another activity out of whatever event throws it, up to the engine.
 */
@SuppressWarnings("serial")
public class ActivityChangeException extends RuntimeException
	{
		public final ActivityChangeType type;
		public final Activity target;

		public ActivityChangeException(ActivityChangeType type, Activity target)
			{
				super(null, null, false, false);
				this.type = type;
				this.target = target;
			}
	}
