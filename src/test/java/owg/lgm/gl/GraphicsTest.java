/*
 * Renders into a 640x480 offscreen target and checks pixel colours read back from it. Each test
 * gets a fresh Engine over the class's temp directory. A drawing test must call target() before it
 * draws, because target() gets the GL and begins the render. It must call read() last, because
 * read() ends the render before it reads the pixels. A sprite, a nine-slice mesh and text in
 * several fonts are checked this way, and string widths are checked without drawing anything.
 */
package owg.lgm.gl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.Fonts;
import owg.lgm.GMLib;
import owg.lgm.GameConfig;
import owg.lgm.TestGame;
import owg.lgm.Sprite;
import owg.lgm.plaf.Engine;

class GraphicsTest
	{
		/**
		 * Static, so JUnit makes one directory for the whole class, and files one test writes stay
		 * there for the others.
		 */
		@TempDir
		static File dir;
		/**
		 * Set only by target(); it stays null in tests that never call it.
		 */
		GL2ES1 gl;

		@BeforeEach
		void engine()
			{
				// The instance is not kept, because the tests afterwards reach the engine only
				// through Engine.EN.
				new Engine(new GameConfig(), dir);
			}

		/** Gives the engine a 640x480 offscreen GL and binds its target; skips without a display. */
		void target()
			{
				gl = TestGame.gl();
				Engine.EN.fbm.beginRender(640, 480);
				// One unit maps to one pixel of the 640x480 target, so the coordinates the tests
				// draw at are the pixel coordinates they assert on. Both matrices start from
				// identity so no earlier transform shifts the drawing.
				gl.glMatrixMode(GL2ES1.GL_PROJECTION);
				gl.glLoadIdentity();
				gl.glOrthof(0, 640, 0, 480, -1, 1);
				gl.glMatrixMode(GL2ES1.GL_MODELVIEW);
				gl.glLoadIdentity();
			}

		/** An image w x h, its top-left quadrant `tl`, the rest `rest`. */
		static BufferedImage image(int w, int h, int tl, int rest)
			{
				// ARGB keeps the 0xff alpha byte of the colours passed in, so the pixels are
				// opaque.
				BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
				for (int y = 0; y < h; y++)
					for (int x = 0; x < w; x++)
						img.setRGB(x, y, x < w / 2 && y < h / 2 ? tl : rest);
				return img;
			}

		BufferedImage read()
			{
				// The render has to be ended before the full target is read.
				Engine.EN.fbm.endRender();
				return Engine.EN.fbm.read(0, 0, 640, 480);
			}

		@Test
		void spriteDrawsTopRowFirstAtItsOrigin() throws Exception
			{
				target();
				new File(dir, "res/sprites").mkdirs();
				ImageIO.write(image(8, 8, 0xffff0000, 0xff00ff00), "png", new File(dir, "res/sprites/testsprite.png"));
				GMLib.draw_sprite(Sprite.get("testsprite"), 0, 100, 50);
				BufferedImage img = read();
				// The 8x8 sprite at (100,50) has its red quadrant on x 100..103 and y 50..53, so
				// (101,51) is red and (106,56) is green. (99,51) lies one column left of it and
				// (101,58) lies past its eight rows, so both stay black. The mask drops alpha.
				assertEquals(0xff0000, img.getRGB(101, 51) & 0xffffff);
				assertEquals(0x00ff00, img.getRGB(106, 56) & 0xffffff);
				assertEquals(0, img.getRGB(99, 51) & 0xffffff);
				assertEquals(0, img.getRGB(101, 58) & 0xffffff);
			}

		@Test
		void nineSliceBoxAsTheDialogDrawsIt()
			{
				target();
				// The 64 floats are 16 vertices of x, y, u and v, which is why the stride is 16
				// bytes and the texture coordinate offset is 8.
				FloatBuffer verts = Draw2D.floats(64);
				VertexBufferObjectF vbo = new VertexBufferObjectF(gl, verts, BufferUsage.DYNAMIC_DRAW);
				// There are 54 indices: nine cells, two triangles per cell, three indices per
				// triangle.
				ShortBuffer inds = ShortBuffer.allocate(54);
				for (int c = 0; c < 9; c++)
					{
						// i is the top-left vertex of cell c in the row-major 4x4 vertex grid. For
						// c=4, i = 1*4+1 = 5, which gives triangles (5,9,6) and (6,9,10).
						int i = c / 3 * 4 + c % 3;
						inds.put(new short[] { (short) i, (short) (i + 4), (short) (i + 1), (short) (i + 1), (short) (i + 4), (short) (i + 5) });
					}
				// 108 bytes hold the 54 shorts, in native order for GL. inds is flipped first so
				// that put copies exactly the indices written.
				IndexBufferObject ibo = new IndexBufferObject(gl, java.nio.ByteBuffer.allocateDirect(108).order(java.nio.ByteOrder.nativeOrder()).asShortBuffer().put(inds.flip()).flip(), BufferUsage.STATIC_DRAW);
				Mesh mesh = new Mesh(DrawCommand.drawElements(ibo, PrimitiveType.TRIANGLES, 54, DataType.UNSIGNED_SHORT, 0L),
						new AttribArray(vbo, VertexAttribute.POSITION, 2, DataType.FLOAT, 16, 0L), new AttribArray(vbo, VertexAttribute.TEXTURE_COORDINATE_0, 2, DataType.FLOAT, 16, 8L));
				mesh.autoDestroy(ibo);
				mesh.autoDestroy(vbo);
				Tex2D tex = new Tex2D(image(16, 16, 0xffff0000, 0xff00ff00));
				// Box at 200, 100, 64 x 48: columns 200, 208, 256, 264 and rows 100, 108, 140, 148.
				float[] xs = { 200, 208, 256, 264 }, ys = { 100, 108, 140, 148 }, uv = { 0, .5f, .5f, 1 };
				// Vertices are written row by row, matching the index r*4+c that the loop above
				// assumes.
				for (int r = 0; r < 4; r++)
					for (int c = 0; c < 4; c++)
						verts.put(xs[c]).put(ys[r]).put(uv[c]).put(uv[r]);
				// The buffer is filled and flipped before vbo.update and before the render.
				verts.flip();
				vbo.update();
				tex.begin();
				mesh.render(gl);
				tex.end();
				mesh.dispose();
				BufferedImage img = read();
				// The corner cell spanning 200..208 and 100..108 samples u and v from 0 to .5,
				// which is the red quadrant, so (203,103) is red. The cell spanning 256..264 and
				// 140..148 samples .5 to 1, so (260,145) is green. (199,120) lies left of the box
				// and (230,149) lies below its last row, so both are black.
				assertEquals(0xff0000, img.getRGB(203, 103) & 0xffffff);
				assertEquals(0x00ff00, img.getRGB(260, 145) & 0xffffff);
				assertEquals(0, img.getRGB(199, 120) & 0xffffff);
				assertEquals(0, img.getRGB(230, 149) & 0xffffff);
			}

		@Test
		void textOfEveryFontDrawsWhereItIsLaidOut()
			{
				target();
				String[] fonts = { "TNR_8", "A_12", "A_14", "A_16", "A_26" };
				GMLib.draw_set_color(-1);
				for (int i = 0; i < fonts.length; i++)
					{
						GMLib.draw_set_font(Fonts.get(fonts[i]));
						// Each font's line starts 50 pixels below the previous one, at y 20, 70,
						// 120, 170 and 220.
						GMLib.draw_text(20, 20 + 50 * i, "Hello");
					}
				BufferedImage img = read();
				for (int i = 0; i < fonts.length; i++)
					{
						BMFontRenderer f = Fonts.get(fonts[i]);
						int w = f.width("Hello", -1, -1), lit = 0;
						// The scan band starts 10 pixels above each line and runs 200 wide, so a
						// pixel lit outside the laid-out box is caught too.
						for (int y = 10 + 50 * i; y < 60 + 50 * i; y++)
							for (int x = 0; x < 200; x++)
								if ((img.getRGB(x, y) & 0xff) > 128)
									{
										// Every pixel with a blue channel over 128 must fall
										// inside the box of the measured width and the font's
										// lineHeight, starting at that line's origin.
										assertTrue(x >= 20 && x < 20 + w && y >= 20 + 50 * i && y < 20 + 50 * i + f.lineHeight, fonts[i] + " at " + x + "," + y);
										lit++;
									}
						// More than ten lit pixels are required, so a font that draws nothing
						// fails.
						assertTrue(lit > 10, fonts[i]);
					}
			}

		@Test
		void stringWidthGrowsWithTheText()
			{
				// Only widths are measured here, so no GL target is set up.
				GMLib.draw_set_font(null);
				assertTrue(GMLib.string_width("a") < GMLib.string_width("ab"));
				assertTrue(GMLib.string_width("ab") < GMLib.string_width("abc"));
			}
	}
