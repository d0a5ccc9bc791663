package owg.lgm.in;

/**
 * PRESS on the step a key goes down, DOWN on every step it is held, RELEASE on the step it comes
 * up.
 */
public enum KeyEventType
	{
		PRESS, DOWN, RELEASE;
	}
