package owg.lgm.gl;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.GLContext;

import owg.lgm.plaf.Engine;

/**
 * A 2D texture of a whole image, top row first (v 0 is the top row), at its own size with no
 * padding, nearest filtering. The image is kept and uploaded when the texture is first bound, and
 * again in a new GL context.
 */
public class Tex2D
	{
		/** The GL allocation size, equal to the image size. */
		public int texWidth, texHeight, dataWidth, dataHeight;

		private final BufferedImage image;
		private int id;
		private GLContext context;
		private boolean repeat, repeatSet;

		public Tex2D(BufferedImage image)
			{
				this.image = image;
				texWidth = dataWidth = image.getWidth();
				texHeight = dataHeight = image.getHeight();
			}

		/** GL_REPEAT on both axes when true, else clamped to the edge; applied at the next bind. */
		public void setRepeat(boolean repeat)
			{
				this.repeat = repeat;
			}

		/** Enables texturing with this texture, modulated by the current colour. */
		public void begin()
			{
				GL2ES1 gl = Engine.EN.gl;
				if (id == 0 || context != gl.getContext())
					upload(gl);
				gl.glEnable(GL2ES1.GL_TEXTURE_2D);
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, id);
				if (repeatSet != repeat)
					{
						int wrap = repeat ? GL2ES1.GL_REPEAT : GL2ES1.GL_CLAMP_TO_EDGE;
						gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_WRAP_S, wrap);
						gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_WRAP_T, wrap);
						repeatSet = repeat;
					}
				gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_MODULATE);
			}

		/** Unbinds the texture and disables texturing. */
		public void end()
			{
				GL2ES1 gl = Engine.EN.gl;
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, 0);
				gl.glDisable(GL2ES1.GL_TEXTURE_2D);
			}

		private void upload(GL2ES1 gl)
			{
				int w = dataWidth, h = dataHeight;
				int[] argb = image.getRGB(0, 0, w, h, null, 0, w);
				ByteBuffer bytes = ByteBuffer.allocateDirect(w * h * 4);
				for (int p : argb)
					bytes.put((byte) (p >> 16)).put((byte) (p >> 8)).put((byte) p).put((byte) (p >>> 24));
				bytes.flip();
				int[] ids = new int[1];
				gl.glGenTextures(1, ids, 0);
				id = ids[0];
				context = gl.getContext();
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, id);
				gl.glPixelStorei(GL2ES1.GL_UNPACK_ALIGNMENT, 1);
				gl.glTexImage2D(GL2ES1.GL_TEXTURE_2D, 0, GL2ES1.GL_RGBA, w, h, 0, GL2ES1.GL_RGBA, GL2ES1.GL_UNSIGNED_BYTE, bytes);
				gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_MIN_FILTER, GL2ES1.GL_NEAREST);
				gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_MAG_FILTER, GL2ES1.GL_NEAREST);
				// Makes begin set the wrap mode of the new texture.
				repeatSet = !repeat;
			}

		/** Deletes the GL texture; a later bind uploads it again. */
		public void dispose()
			{
				if (id != 0 && Engine.EN.gl != null && context == Engine.EN.gl.getContext())
					Engine.EN.gl.glDeleteTextures(1, new int[] { id }, 0);
				id = 0;
			}
	}
