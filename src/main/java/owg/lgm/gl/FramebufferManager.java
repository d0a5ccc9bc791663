package owg.lgm.gl;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;

import owg.lgm.util.Letterbox;

/**
 * The offscreen target rooms and screens are drawn to: a texture-backed framebuffer. Drawing uses
 * glOrthof(left, right, top, bottom), so row 0 of the target is the top of the view; blit shows
 * it at the top of the window, letterboxed.
 */
public class FramebufferManager
	{
		private final GL2ES1 gl;
		private final int width, height;
		private final int fbo, tex;

		/** Makes the target, cleared to opaque black. */
		public FramebufferManager(GL2ES1 gl, int width, int height)
			{
				this.gl = gl;
				this.width = width;
				this.height = height;
				int[] ids = new int[1];
				gl.glGenTextures(1, ids, 0);
				tex = ids[0];
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, tex);
				gl.glTexImage2D(GL2ES1.GL_TEXTURE_2D, 0, GL2ES1.GL_RGBA, width, height, 0, GL2ES1.GL_RGBA, GL2ES1.GL_UNSIGNED_BYTE, null);
				gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_MIN_FILTER, GL2ES1.GL_NEAREST);
				gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_MAG_FILTER, GL2ES1.GL_NEAREST);
				gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_WRAP_S, GL2ES1.GL_CLAMP_TO_EDGE);
				gl.glTexParameteri(GL2ES1.GL_TEXTURE_2D, GL2ES1.GL_TEXTURE_WRAP_T, GL2ES1.GL_CLAMP_TO_EDGE);
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, 0);
				gl.glGenFramebuffers(1, ids, 0);
				fbo = ids[0];
				gl.glBindFramebuffer(GL2ES1.GL_FRAMEBUFFER, fbo);
				gl.glFramebufferTexture2D(GL2ES1.GL_FRAMEBUFFER, GL2ES1.GL_COLOR_ATTACHMENT0, GL2ES1.GL_TEXTURE_2D, tex, 0);
				int status = gl.glCheckFramebufferStatus(GL2ES1.GL_FRAMEBUFFER);
				if (status != GL2ES1.GL_FRAMEBUFFER_COMPLETE)
					throw new IllegalStateException("Offscreen framebuffer incomplete: 0x" + Integer.toHexString(status));
				gl.glClearColor(0, 0, 0, 1);
				gl.glClear(GL2ES1.GL_COLOR_BUFFER_BIT);
				endRender();
			}

		/**
		 * Binds the target, without clearing it, with its whole area as the viewport and alpha
		 * blending on. Always true.
		 */
		public boolean beginRender(int surfaceWidth, int surfaceHeight)
			{
				gl.glBindFramebuffer(GL2ES1.GL_FRAMEBUFFER, fbo);
				gl.glViewport(0, 0, width, height);
				gl.glEnable(GL2ES1.GL_BLEND);
				gl.glBlendFunc(GL2ES1.GL_SRC_ALPHA, GL2ES1.GL_ONE_MINUS_SRC_ALPHA);
				return true;
			}

		/** Binds the window's framebuffer again. */
		public void endRender()
			{
				gl.glBindFramebuffer(GL2ES1.GL_FRAMEBUFFER, gl.getDefaultDrawFramebuffer());
			}

		/** Draws the target, opaque, into its letterboxed place on the bound surface. */
		public void blit(int surfaceWidth, int surfaceHeight)
			{
				float[] v = new float[4];
				Letterbox.getViewport(v, 0, surfaceWidth, surfaceHeight, width, height);
				gl.glViewport(0, 0, surfaceWidth, surfaceHeight);
				gl.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
				gl.glLoadIdentity();
				gl.glOrthof(0, surfaceWidth, surfaceHeight, 0, -1, 1);
				gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
				gl.glLoadIdentity();
				gl.glDisable(GL2ES1.GL_BLEND);
				gl.glColor4f(1, 1, 1, 1);
				gl.glEnable(GL2ES1.GL_TEXTURE_2D);
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, tex);
				gl.glTexEnvi(GL2ES1.GL_TEXTURE_ENV, GL2ES1.GL_TEXTURE_ENV_MODE, GL2ES1.GL_MODULATE);
				float x0 = v[0], y0 = v[1], x1 = v[0] + v[2], y1 = v[1] + v[3];
				// Row 0 of the target (v 0) goes to the top edge, the smaller y.
				Draw2D.vertices(gl, GL2ES1.GL_TRIANGLE_STRIP, true, x0, y0, 0, 0, x1, y0, 1, 0, x0, y1, 0, 1, x1, y1, 1, 1);
				gl.glBindTexture(GL2ES1.GL_TEXTURE_2D, 0);
				gl.glDisable(GL2ES1.GL_TEXTURE_2D);
			}

		/** An opaque image of part of the target, x and y from its top left. */
		public BufferedImage read(int x, int y, int w, int h)
			{
				int bound = gl.getBoundFramebuffer(GL2ES1.GL_FRAMEBUFFER);
				gl.glBindFramebuffer(GL2ES1.GL_FRAMEBUFFER, fbo);
				ByteBuffer px = ByteBuffer.allocateDirect(w * h * 4);
				gl.glPixelStorei(GL2ES1.GL_PACK_ALIGNMENT, 1);
				gl.glReadPixels(x, y, w, h, GL2ES1.GL_RGBA, GL2ES1.GL_UNSIGNED_BYTE, px);
				gl.glBindFramebuffer(GL2ES1.GL_FRAMEBUFFER, bound);
				BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
				// Rows come in target order, which is top first.
				for (int j = 0; j < h; j++)
					for (int i = 0; i < w; i++)
						{
							int p = (j * w + i) * 4;
							img.setRGB(i, j, (px.get(p) & 255) << 16 | (px.get(p + 1) & 255) << 8 | px.get(p + 2) & 255);
						}
				return img;
			}
	}
