package owg.lgm.gl;

import java.util.ArrayList;
import java.util.List;

import com.jogamp.opengl.GL2ES1;

/**
 * Vertex arrays and the draw call that uses them. Buffers registered with autoDestroy are
 * destroyed with the mesh.
 */
public class Mesh
	{
		private final DrawCommand command;
		private final AttribArray[] arrays;
		private final List<BufferObject> owned = new ArrayList<>();

		public Mesh(DrawCommand command, AttribArray... arrays)
			{
				this.command = command;
				this.arrays = arrays;
			}

		/** The buffer is destroyed when the mesh is disposed. */
		public void autoDestroy(BufferObject buffer)
			{
				owned.add(buffer);
			}

		/** Draws with the current colour and texture; leaves no array enabled or buffer bound. */
		public void render(GL2ES1 gl)
			{
				for (AttribArray a : arrays)
					a.enable(gl);
				command.draw(gl);
				for (AttribArray a : arrays)
					a.disable(gl);
				gl.glBindBuffer(GL2ES1.GL_ARRAY_BUFFER, 0);
			}

		public void dispose()
			{
				for (BufferObject b : owned)
					b.destroy();
				owned.clear();
			}
	}
