package owg.lgm;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Serializable;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.gl.Draw2D;
import owg.lgm.gl.Tex2D;
import owg.lgm.plaf.Engine;
import owg.lgm.util.FILE;

/**
 * An image in frames, loaded by name from res/sprites/NAME.png, its frames side by side.
 * res/sprites/sprites.txt has a line "NAME FRAMES XORIG YORIG [WIDTH HEIGHT]" per sprite ('#'
 * starts a comment); an unlisted sprite has 1 frame and origin 0,0. With WIDTH given, an image is
 * cut into frames WIDTH wide, as many as it holds. A missing image gives a flat translucent grey
 * placeholder, WIDTH x HEIGHT per frame, or 32 x 32. The collision box is the whole frame; within
 * it, a frame read from an image collides by its opaque pixels, and a placeholder by the whole
 * box. Images are read at the first get; textures are made when first drawn. Sprites are
 * serialized by name and read back as the cached instance.
 */
@SuppressWarnings("serial")
public class Sprite implements Serializable
	{
		private static final Map<String, Sprite> cache = new HashMap<>();
		/** sprites.txt: frames, xorig, yorig and, if given, width and height, by name. */
		private static Map<String, int[]> listed;
		/** The game folder the caches were filled from; another folder empties them. */
		private static File cacheDir;

		public final String name;
		/** One texture per frame, covering exactly that frame. */
		public transient Tex2D[] textures;
		/** The frame size and origin. */
		public int width, height, xorig, yorig;
		/** The collision box in the frame, in pixels; right and bottom exclusive. */
		public int bboxLeft, bboxTop, bboxRight, bboxBottom;
		/** Per frame read from an image, its opaque pixels, bit y * width + x; null for a placeholder. */
		private transient BitSet[] masks;
		private boolean repeat;

		private Sprite(String name)
			{
				this.name = name;
			}

		/** The sprite of this name (case-sensitive), read at the first call. */
		public static synchronized Sprite get(String name)
			{
				if (!dir().equals(cacheDir))
					{
						cache.clear();
						listed = null;
						cacheDir = dir();
					}
				Sprite s = cache.get(name);
				if (s == null)
					{
						s = new Sprite(name);
						int[] spec = listed().getOrDefault(name, new int[] { 1, 0, 0 });
						s.set(new File(dir(), "res/sprites/" + name + ".png"), spec[0], spec[1], spec[2], spec.length > 4 ? spec[3] : 32, spec.length > 4 ? spec[4] : 32, spec.length > 4);
						cache.put(name, s);
					}
				return s;
			}

		/** The game folder, or the working directory before there is an engine. */
		static File dir()
			{
				return Engine.EN == null ? new File(".") : Engine.EN.dir;
			}

		private static Map<String, int[]> listed()
			{
				if (listed != null)
					return listed;
				listed = new HashMap<>();
				File f = new File(dir(), "res/sprites/sprites.txt");
				if (f.isFile())
					try (BufferedReader in = new BufferedReader(new FileReader(f)))
						{
							String line;
							while ((line = in.readLine()) != null)
								{
									String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
									if (w.length >= 4)
										listed.put(w[0], Arrays.stream(w, 1, w.length).mapToInt(Integer::parseInt).toArray());
								}
						}
					catch (IOException | NumberFormatException e)
						{
							throw new ResourceException("Failed to read " + f, e);
						}
				return listed;
			}

		/**
		 * The image in the file, or a w x h placeholder, every pixel 0x80808080, when the file is
		 * missing.
		 */
		static BufferedImage image(File file, int w, int h)
			{
				if (!file.isFile())
					{
						BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
						int[] grey = new int[w * h];
						Arrays.fill(grey, 0x80808080);
						img.setRGB(0, 0, w, h, grey, 0, w);
						return img;
					}
				try
					{
						BufferedImage img = ImageIO.read(file);
						if (img == null)
							throw new IOException("Not an image");
						return img;
					}
				catch (IOException e)
					{
						throw new ResourceException("Failed to read " + file, e);
					}
			}

		/**
		 * Reads the image, cut into frames (w wide if byWidth), or makes the placeholder with frames
		 * of w x h when the file is missing; the old textures are disposed.
		 */
		private void set(File file, int frames, int xorig, int yorig, int w, int h, boolean byWidth)
			{
				BufferedImage img = image(file, w * frames, h);
				if (byWidth && file.isFile())
					frames = Math.max(1, img.getWidth() / w);
				if (textures != null)
					for (Tex2D t : textures)
						t.dispose();
				width = img.getWidth() / frames;
				height = img.getHeight();
				textures = new Tex2D[frames];
				masks = file.isFile() ? new BitSet[frames] : null;
				for (int i = 0; i < frames; i++)
					{
						textures[i] = new Tex2D(img.getSubimage(i * width, 0, width, height));
						textures[i].setRepeat(repeat);
						if (masks != null)
							{
								masks[i] = new BitSet(width * height);
								for (int y = 0; y < height; y++)
									for (int x = 0; x < width; x++)
										masks[i].set(y * width + x, img.getRGB(i * width + x, y) >>> 24 != 0);
							}
					}
				this.xorig = xorig;
				this.yorig = yorig;
				bboxLeft = bboxTop = 0;
				bboxRight = width;
				bboxBottom = height;
			}

		/** True when frame floor(subimg), wrapped into the frames, collides at pixel (x, y) of it. */
		public boolean solidAt(double subimg, int x, int y)
			{
				if (x < 0 || y < 0 || x >= width || y >= height)
					return false;
				return masks == null || masks[(int) Math.floorMod((long) Math.floor(subimg), (long) masks.length)].get(y * width + x);
			}

		/** False when every frame collides by its whole box. */
		public boolean hasMasks()
			{
				return masks != null;
			}

		public int frames()
			{
				return textures.length;
			}

		/** GL_REPEAT on every frame's texture when true, else clamped. */
		public void setTextureRepeat(boolean repeat)
			{
				this.repeat = repeat;
				for (Tex2D t : textures)
					t.setRepeat(repeat);
			}

		/**
		 * Replaces the image with the PNG in file, cut into imgNumb frames, with a new origin; a
		 * missing file gives the placeholder at the current frame size. Game Maker's removeBack and
		 * smooth options are not supported: the game passes false for both.
		 */
		public void replace(GL2ES1 gl, FILE file, int imgNumb, boolean removeBack, boolean smooth, int xOrig, int yOrig)
			{
				set(file.file, imgNumb, xOrig, yOrig, width, height, false);
			}

		/**
		 * Draws frame floor(subimg), wrapped into the frames, with its origin at x, y, scaled, turned
		 * rot degrees counterclockwise on screen, tinted by the ARGB colour (-1 is no tint) and
		 * with its alpha times alpha.
		 */
		public void draw(GL2ES1 gl, double subimg, double x, double y, double xscale, double yscale, double rot, int color, double alpha)
			{
				Tex2D tex = textures[(int) Math.floorMod((long) Math.floor(subimg), (long) textures.length)];
				gl.glPushMatrix();
				gl.glTranslatef((float) x, (float) y, 0);
				// The y axis points down, so a turn counterclockwise on screen is negative about z.
				gl.glRotatef((float) -rot, 0, 0, 1);
				gl.glScalef((float) xscale, (float) yscale, 1);
				Draw2D.color(gl, color, alpha);
				tex.begin();
				float x0 = -xorig, y0 = -yorig, x1 = x0 + width, y1 = y0 + height;
				Draw2D.vertices(gl, GL2ES1.GL_TRIANGLE_STRIP, true, x0, y0, 0, 0, x1, y0, 1, 0, x0, y1, 0, 1, x1, y1, 1, 1);
				tex.end();
				gl.glPopMatrix();
			}

		private Object writeReplace()
			{
				return new ByName(name);
			}

		/** What a sprite is serialized as: its name. */
		private static class ByName implements Serializable
			{
				private final String name;

				ByName(String name)
					{
						this.name = name;
					}

				private Object readResolve()
					{
						return get(name);
					}
			}
	}
