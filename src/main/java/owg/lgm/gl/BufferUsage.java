/*
 * Usage hints that BufferObject.init passes to glBufferData; a null usage there means STATIC_DRAW.
 */
package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

public enum BufferUsage
	{
		STATIC_DRAW(GL2ES1.GL_STATIC_DRAW), DYNAMIC_DRAW(GL2ES1.GL_DYNAMIC_DRAW);

		public final int glUsage;

		BufferUsage(int glUsage)
			{
				this.glUsage = glUsage;
			}
	}
