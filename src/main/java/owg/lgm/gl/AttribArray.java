package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

/**
 * One vertex array read from a vertex buffer: components of a type, every stride bytes from a
 * byte offset.
 */
public class AttribArray
	{
		final VertexBufferObject vbo;
		final VertexAttribute attr;
		final int components, stride;
		final DataType type;
		final long offset;

		public AttribArray(VertexBufferObject vbo, VertexAttribute attr, int components, DataType type, int stride, long offset)
			{
				this.vbo = vbo;
				this.attr = attr;
				this.components = components;
				this.type = type;
				this.stride = stride;
				this.offset = offset;
			}

		/** Binds the buffer, enables the array and sets its pointer. */
		void enable(GL2ES1 gl)
			{
				vbo.bind(gl);
				gl.glEnableClientState(attr.clientState);
				attr.pointer(gl, components, type.glType, stride, offset);
			}

		void disable(GL2ES1 gl)
			{
				gl.glDisableClientState(attr.clientState);
			}
	}
