package owg.util.math;

public class Matrix4x4F
	{
		/**
		 * A new column-major 4x4 identity matrix, as glLoadMatrixf takes it.
		 */
		public static float[] newIdentityMatrix4x4F()
			{
				float[] m = new float[16];
				m[0] = m[5] = m[10] = m[15] = 1;
				return m;
			}
	}
