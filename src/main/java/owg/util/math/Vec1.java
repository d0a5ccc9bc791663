package owg.util.math;

/**
 * One-dimensional vector helpers.
 */
public class Vec1
	{
		/**
		 * Changes the magnitude of v by a, keeping its sign. A negative a slows v down and stops
		 * at 0 instead of crossing it.
		 */
		public static double accelerate(double v, double a)
			{
				double m = Math.max(0, Math.abs(v) + a);
				return Math.copySign(m, v);
			}
	}
