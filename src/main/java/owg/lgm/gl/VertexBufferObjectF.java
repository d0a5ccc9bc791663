package owg.lgm.gl;

import java.nio.FloatBuffer;

import com.jogamp.opengl.GL2ES1;

public class VertexBufferObjectF extends VertexBufferObject
	{
		public VertexBufferObjectF(GL2ES1 gl, FloatBuffer data, BufferUsage usage)
			{
				super(gl, data, usage);
			}

		public void update()
			{
			}
	}
