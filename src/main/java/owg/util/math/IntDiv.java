package owg.util.math;

public class IntDiv
	{
		/**
		 * Integer division rounded to the nearest whole number, halves away from zero: 1e9/60
		 * gives 16666667.
		 */
		public static long roundDiv(long a, long b)
			{
				long q = a / b;
				long r = a % b;
				if (Math.abs(r) * 2 >= Math.abs(b))
					q += ((a < 0) == (b < 0)) ? 1 : -1;
				return q;
			}
	}
