package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

/**
 * The draw call a mesh makes once its arrays are set.
 */
public interface DrawCommand
	{
		void draw(GL2ES1 gl);

		/** Draws count indices from the index buffer, from a byte offset into it. */
		static DrawCommand drawElements(IndexBufferObject ibo, PrimitiveType mode, int count, DataType indexType, long byteOffset)
			{
				return gl ->
					{
						ibo.bind(gl);
						gl.glDrawElements(mode.glMode, count, indexType.glType, byteOffset);
						gl.glBindBuffer(GL2ES1.GL_ELEMENT_ARRAY_BUFFER, 0);
					};
			}

		/** Draws count vertices in order, from first. */
		static DrawCommand drawArrays(PrimitiveType mode, int first, int count)
			{
				return gl -> gl.glDrawArrays(mode.glMode, first, count);
			}
	}
