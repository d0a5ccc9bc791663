package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

/**
 * Glyph quads laid out by a BMFontRenderer, drawn with its texture.
 */
public abstract class Text
	{
		public abstract void render(GL2ES1 gl);

		/** Frees the GL buffers. */
		public abstract void dispose();

		/** Starts new contents, to draw with the font's texture. */
		abstract void begin(BMFontRenderer font);

		/** Adds the quad of a glyph at x, y, w x h, with its texture rectangle; lineTop is its line's top. */
		abstract void glyph(float x, float y, float w, float h, float u0, float v0, float u1, float v1, float lineTop);

		/** Uploads the contents added since begin. */
		abstract void end(GL2ES1 gl);
	}
