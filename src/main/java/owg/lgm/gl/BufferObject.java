package owg.lgm.gl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.plaf.Engine;

/**
 * A GL buffer holding a copy of a client buffer. The GL buffer is as large as the client buffer's
 * capacity; eOffset and eSize, in elements, are the range that is uploaded, at the same offset.
 */
public abstract class BufferObject
	{
		protected final int target;
		protected int eOffset, eSize;
		protected final BufferUsage usage;
		/** The GL name; 0 before init and after destroy. */
		protected int id;

		/** Makes no GL object: the subclass sets its data, then calls init. */
		protected BufferObject(int target, int eOffset, int eSize, BufferUsage usage)
			{
				this.target = target;
				this.eOffset = eOffset;
				this.eSize = eSize;
				this.usage = usage;
			}

		public abstract Buffer getData();

		/** Makes the GL buffer, the data's capacity in size, and uploads the range. */
		protected void init(GL2ES1 gl)
			{
				int[] ids = new int[1];
				gl.glGenBuffers(1, ids, 0);
				id = ids[0];
				gl.glBindBuffer(target, id);
				gl.glBufferData(target, (long) getData().capacity() * elementBytes(), null, usage == null ? GL2ES1.GL_STATIC_DRAW : usage.glUsage);
				gl.glBindBuffer(target, 0);
				upload(gl);
			}

		/** Uploads the range again, through the engine's GL; does nothing before init. */
		public void replace()
			{
				if (id != 0)
					upload(Engine.EN.gl);
			}

		private void upload(GL2ES1 gl)
			{
				Buffer b = getData().duplicate();
				int end = Math.min(eOffset + eSize, b.capacity());
				if (end <= eOffset)
					return;
				b.clear().limit(end).position(eOffset);
				gl.glBindBuffer(target, id);
				gl.glBufferSubData(target, (long) eOffset * elementBytes(), (long) (end - eOffset) * elementBytes(), b);
				gl.glBindBuffer(target, 0);
			}

		/** Bytes per element of the data. */
		private int elementBytes()
			{
				Buffer b = getData();
				return b instanceof ByteBuffer ? 1 : b instanceof ShortBuffer ? 2 : 4;
			}

		/** Binds the GL buffer to its target. */
		void bind(GL2ES1 gl)
			{
				gl.glBindBuffer(target, id);
			}

		/** Deletes the GL buffer. */
		public void destroy()
			{
				if (id != 0)
					Engine.EN.gl.glDeleteBuffers(1, new int[] { id }, 0);
				id = 0;
			}
	}
