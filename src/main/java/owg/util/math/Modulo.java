package owg.util.math;

public class Modulo
	{
		/**
		 * Modulo whose result is always in [0, m) for a positive m, so -1 mod 4 gives 3.
		 */
		public static int mod(int a, int m)
			{
				return ((a % m) + m) % m;
			}
	}
