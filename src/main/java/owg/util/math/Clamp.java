package owg.util.math;

public class Clamp
	{
		/**
		 * Clamps v into [lo, hi]. When hi is below lo the high bound wins, so the result is hi.
		 */
		public static int clampH(int v, int lo, int hi)
			{
				return Math.min(Math.max(v, lo), hi);
			}
	}
