package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

/**
 * What the vertices of a draw make.
 */
public enum PrimitiveType
	{
		TRIANGLES(GL2ES1.GL_TRIANGLES), LINE_LOOP(GL2ES1.GL_LINE_LOOP);

		public final int glMode;

		PrimitiveType(int glMode)
			{
				this.glMode = glMode;
			}
	}
