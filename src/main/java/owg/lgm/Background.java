package owg.lgm;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.gl.Tex2D;

public class Background
	{
		public Tex2D tex;

		public static Background get(String name)
			{
				return new Background();
			}

		public void draw(GL2ES1 gl, double x, double y, boolean htiled, boolean vtiled, double viewX, double viewY, double viewW, double viewH)
			{
			}
	}
