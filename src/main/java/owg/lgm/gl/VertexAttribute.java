package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.fixedfunc.GLPointerFunc;

/**
 * The fixed-function vertex arrays: each sets its pointer and client state.
 */
public enum VertexAttribute
	{
		POSITION(GLPointerFunc.GL_VERTEX_ARRAY), TEXTURE_COORDINATE_0(GLPointerFunc.GL_TEXTURE_COORD_ARRAY), COLOR(GLPointerFunc.GL_COLOR_ARRAY);

		public final int clientState;

		VertexAttribute(int clientState)
			{
				this.clientState = clientState;
			}

		/** Sets this array's pointer at a byte offset into the bound GL_ARRAY_BUFFER. */
		void pointer(GL2ES1 gl, int components, int type, int stride, long offset)
			{
				switch (this)
					{
						case POSITION:
							gl.glVertexPointer(components, type, stride, offset);
							break;
						case TEXTURE_COORDINATE_0:
							gl.glTexCoordPointer(components, type, stride, offset);
							break;
						case COLOR:
							gl.glColorPointer(components, type, stride, offset);
							break;
					}
			}
	}
