/*
 * Whether a mouse button went down or came up.
 */
package owg.lgm.in;

public enum MouseEventType
	{
		PRESS, RELEASE;
	}
