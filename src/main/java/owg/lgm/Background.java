package owg.lgm;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.gl.Draw2D;
import owg.lgm.gl.Tex2D;

/**
 * An image loaded by name from res/backgrounds/NAME.png, or a 32 x 32 flat translucent grey
 * placeholder when the file is missing. The image is read at the first get; its texture, which
 * repeats, is made when first drawn.
 */
public class Background
	{
		private static final Map<String, Background> cache = new HashMap<>();
		/** The game folder the cache was filled from; another folder empties it. */
		private static File cacheDir;

		public Tex2D tex;

		/** The background of this name (case-sensitive), read at the first call. */
		public static synchronized Background get(String name)
			{
				if (!Sprite.dir().equals(cacheDir))
					{
						cache.clear();
						cacheDir = Sprite.dir();
					}
				Background b = cache.get(name);
				if (b == null)
					{
						File f = new File(Sprite.dir(), "res/backgrounds/" + name + ".png");
						b = new Background();
						b.tex = new Tex2D(Sprite.image(f, 32, 32));
						b.tex.setRepeat(true);
						cache.put(name, b);
					}
				return b;
			}

		/**
		 * Draws the image with its top left at x, y; a tiled axis repeats it across the whole view
		 * on that axis.
		 */
		public void draw(GL2ES1 gl, double x, double y, boolean htiled, boolean vtiled, double viewX, double viewY, double viewW, double viewH)
			{
				int w = tex.dataWidth, h = tex.dataHeight;
				double x0 = htiled ? x + Math.floor((viewX - x) / w) * w : x;
				double y0 = vtiled ? y + Math.floor((viewY - y) / h) * h : y;
				double x1 = htiled ? viewX + viewW : x0 + w;
				double y1 = vtiled ? viewY + viewH : y0 + h;
				gl.glColor4f(1, 1, 1, 1);
				tex.begin();
				float u = (float) ((x1 - x0) / w), v = (float) ((y1 - y0) / h);
				Draw2D.vertices(gl, GL2ES1.GL_TRIANGLE_STRIP, true, (float) x0, (float) y0, 0, 0, (float) x1, (float) y0, u, 0, (float) x0, (float) y1, 0, v, (float) x1, (float) y1, u, v);
				tex.end();
			}
	}
