package owg.lgm.gl;

import java.awt.image.BufferedImage;

public class Tex2D
	{
		public int texWidth, texHeight, dataWidth, dataHeight;

		public Tex2D(BufferedImage image)
			{
			}

		public void begin()
			{
			}

		public void end()
			{
			}
	}
