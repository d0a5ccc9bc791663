package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

/**
 * Types of vertex components and indices.
 */
public enum DataType
	{
		FLOAT(GL2ES1.GL_FLOAT), UNSIGNED_SHORT(GL2ES1.GL_UNSIGNED_SHORT);

		public final int glType;

		DataType(int glType)
			{
				this.glType = glType;
			}
	}
