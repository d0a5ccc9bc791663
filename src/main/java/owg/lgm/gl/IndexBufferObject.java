package owg.lgm.gl;

import java.nio.ShortBuffer;

import com.jogamp.opengl.GL2ES1;

/**
 * A GL element buffer of 16-bit indices, uploaded from the data's position to its limit.
 */
public class IndexBufferObject extends BufferObject
	{
		protected ShortBuffer data;

		public IndexBufferObject(GL2ES1 gl, ShortBuffer data, BufferUsage usage)
			{
				super(GL2ES1.GL_ELEMENT_ARRAY_BUFFER, data.position(), data.remaining(), usage);
				this.data = data;
				init(gl);
			}

		@Override
		public ShortBuffer getData()
			{
				return data;
			}
	}
