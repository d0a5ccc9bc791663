package owg.lgm.gl;

import java.nio.FloatBuffer;

import com.jogamp.opengl.GL2ES1;

/**
 * The float vertex buffer the game uses; serialized data naming VertexBufferObject is read as
 * this class.
 */
public class VertexBufferObjectF extends VertexBufferObject
	{
		public VertexBufferObjectF(GL2ES1 gl, FloatBuffer data, BufferUsage usage)
			{
				super(gl, data, usage);
			}

		/** Uploads the data from its position to its limit; the position does not move. */
		public void update()
			{
				setData(data);
			}
	}
