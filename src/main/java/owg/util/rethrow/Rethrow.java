package owg.util.rethrow;

public class Rethrow
	{
		/**
		 * Throws t as it is, checked or not, without wrapping it. Declared to return a
		 * RuntimeException so a caller may write "throw rethrow(e)".
		 */
		public static RuntimeException rethrow(Throwable t)
			{
				throw Rethrow.<RuntimeException> sneaky(t);
			}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> T sneaky(Throwable t) throws T
			{
				throw (T) t;
			}
	}
