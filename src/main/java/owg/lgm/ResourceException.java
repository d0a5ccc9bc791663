package owg.lgm;

/**
 * A resource that could not be read.
 */
@SuppressWarnings("serial")
public class ResourceException extends RuntimeException
	{
		public ResourceException(String message, Throwable cause)
			{
				super(message, cause);
			}
	}
