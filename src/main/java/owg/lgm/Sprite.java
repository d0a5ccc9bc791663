package owg.lgm;

import java.io.Serializable;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.gl.Tex2D;
import owg.lgm.util.FILE;

@SuppressWarnings("serial")
public class Sprite implements Serializable
	{
		public final String name;
		public transient Tex2D[] textures;
		public int width, height, xorig, yorig;
		public int bboxLeft, bboxTop, bboxRight, bboxBottom;

		private Sprite(String name)
			{
				this.name = name;
			}

		public static Sprite get(String name)
			{
				return new Sprite(name);
			}

		public int frames()
			{
				return 1;
			}

		public void setTextureRepeat(boolean repeat)
			{
			}

		public void replace(GL2ES1 gl, FILE file, int imgNumb, boolean removeBack, boolean smooth, int xOrig, int yOrig)
			{
			}

		public void draw(GL2ES1 gl, double subimg, double x, double y, double xscale, double yscale, double rot, int color, double alpha)
			{
			}
	}
