package owg.lgm.gl;

import java.awt.image.BufferedImage;

import com.jogamp.opengl.GL2ES1;

public class FramebufferManager
	{
		public FramebufferManager(GL2ES1 gl, int width, int height)
			{
			}

		public boolean beginRender(int surfaceWidth, int surfaceHeight)
			{
				return false;
			}

		public void endRender()
			{
			}

		public void blit(int surfaceWidth, int surfaceHeight)
			{
			}

		public BufferedImage read(int x, int y, int w, int h)
			{
				return null;
			}
	}
