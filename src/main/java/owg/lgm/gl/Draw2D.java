package owg.lgm.gl;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.fixedfunc.GLPointerFunc;

/**
 * Small draws straight from client memory, and the ARGB colour, for the engine's one-off shapes.
 */
public class Draw2D
	{
		private static FloatBuffer buffer = floats(64);

		/** A direct float buffer in native order. */
		static FloatBuffer floats(int n)
			{
				return ByteBuffer.allocateDirect(n * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
			}

		/** Sets the current colour to an ARGB colour, its alpha multiplied by alpha. */
		public static void color(GL2ES1 gl, int argb, double alpha)
			{
				gl.glColor4f((argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f, (float) ((argb >>> 24) / 255.0 * alpha));
			}

		/**
		 * Draws vertices given as x, y, or as x, y, u, v when textured, with the current colour
		 * and texture.
		 */
		public static void vertices(GL2ES1 gl, int mode, boolean textured, float... v)
			{
				int stride = textured ? 16 : 8;
				if (buffer.capacity() < v.length)
					buffer = floats(v.length);
				buffer.clear();
				buffer.put(v).flip();
				gl.glBindBuffer(GL2ES1.GL_ARRAY_BUFFER, 0);
				gl.glEnableClientState(GLPointerFunc.GL_VERTEX_ARRAY);
				gl.glVertexPointer(2, GL2ES1.GL_FLOAT, stride, buffer);
				if (textured)
					{
						gl.glEnableClientState(GLPointerFunc.GL_TEXTURE_COORD_ARRAY);
						gl.glTexCoordPointer(2, GL2ES1.GL_FLOAT, stride, buffer.duplicate().position(2));
					}
				gl.glDrawArrays(mode, 0, v.length * 4 / stride);
				gl.glDisableClientState(GLPointerFunc.GL_VERTEX_ARRAY);
				gl.glDisableClientState(GLPointerFunc.GL_TEXTURE_COORD_ARRAY);
			}
	}
