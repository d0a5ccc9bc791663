package owg.lgm.gl;

import java.nio.Buffer;

import com.jogamp.opengl.GL2ES1;

public abstract class BufferObject
	{
		protected final int target;
		protected int eOffset, eSize;
		protected final BufferUsage usage;

		protected BufferObject(int target, int eOffset, int eSize, BufferUsage usage)
			{
				this.target = target;
				this.eOffset = eOffset;
				this.eSize = eSize;
				this.usage = usage;
			}

		public abstract Buffer getData();

		protected void init(GL2ES1 gl)
			{
			}

		public void replace()
			{
			}

		public void destroy()
			{
			}
	}
