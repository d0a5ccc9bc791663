package owg.lgm.in;

/** Mouse buttons. */
public enum MB
	{
		LEFT, MIDDLE, RIGHT;
	}
