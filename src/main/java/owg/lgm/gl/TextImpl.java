/*
 * Collects glyph quads between begin and end, then draws them with the font's texture. The order
 * is begin, then glyph for each glyph, then end, and render any number of times after that. Each
 * glyph adds two triangles (six vertices) to the float buffer. end counts the vertices and either
 * updates the GPU buffer or rebuilds it if the buffer was replaced.
 */
package owg.lgm.gl;

import java.nio.FloatBuffer;

import com.jogamp.opengl.GL2ES1;

/**
 * Text in a vertex buffer of x, y, u, v per vertex, drawn in the current colour. It starts with
 * room for a number of glyphs and grows as needed.
 */
public class TextImpl extends Text
	{
		private final BufferUsage usage;
		/** Floats per vertex. */
		protected final int stride;
		protected BMFontRenderer font;
		protected FloatBuffer data;
		private VertexBufferObjectF vbo;
		private boolean grown;
		private int vertices;

		public TextImpl(GL2ES1 gl, BMFontRenderer font, int capacityInGlyphs, BufferUsage usage)
			{
				this(gl, font, capacityInGlyphs, usage, 4);
			}

		TextImpl(GL2ES1 gl, BMFontRenderer font, int capacityInGlyphs, BufferUsage usage, int stride)
			{
				this.font = font;
				this.usage = usage;
				this.stride = stride;
				// A capacity of zero still gets room for one glyph, so the doubling in glyph
				// always grows the buffer; with stride 4 that is 24 floats.
				data = Draw2D.floats(Math.max(1, capacityInGlyphs) * 6 * stride);
				vbo = new VertexBufferObjectF(gl, data, usage);
			}

		@Override
		void begin(BMFontRenderer font)
			{
				this.font = font;
				data.clear();
			}

		@Override
		void glyph(float x, float y, float w, float h, float u0, float v0, float u1, float v1, float lineTop)
			{
				// When a glyph does not fit, the capacity doubles (24 to 48) and the data added so
				// far is copied over; grown makes end rebuild the GPU buffer from the new one.
				if (data.remaining() < 6 * stride)
					{
						FloatBuffer bigger = Draw2D.floats(data.capacity() * 2);
						data.flip();
						data = bigger.put(data);
						grown = true;
					}
				vertex(x, y, u0, v0, lineTop);
				vertex(x + w, y, u1, v0, lineTop);
				vertex(x, y + h, u0, v1, lineTop);
				vertex(x + w, y, u1, v0, lineTop);
				vertex(x + w, y + h, u1, v1, lineTop);
				vertex(x, y + h, u0, v1, lineTop);
			}

		protected void vertex(float x, float y, float u, float v, float lineTop)
			{
				data.put(x).put(y).put(u).put(v);
			}

		@Override
		void end(GL2ES1 gl)
			{
				data.flip();
				// For example, three glyphs are 72 floats, which makes 18 vertices.
				vertices = data.limit() / stride;
				if (grown)
					{
						vbo.destroy();
						vbo = new VertexBufferObjectF(gl, data, usage);
						grown = false;
					}
				else
					vbo.update();
			}

		/** The vertex arrays: position and texture coordinates. */
		protected AttribArray[] arrays()
			{
				// The byte stride is stride * 4, and texture coordinates start at byte 8, after
				// the two position floats.
				return new AttribArray[] { new AttribArray(vbo, VertexAttribute.POSITION, 2, DataType.FLOAT, stride * 4, 0),
						new AttribArray(vbo, VertexAttribute.TEXTURE_COORDINATE_0, 2, DataType.FLOAT, stride * 4, 8) };
			}

		@Override
		public void render(GL2ES1 gl)
			{
				if (vertices == 0)
					return;
				font.texture.begin();
				new Mesh(DrawCommand.drawArrays(PrimitiveType.TRIANGLES, 0, vertices), arrays()).render(gl);
				font.texture.end();
			}

		@Override
		public void dispose()
			{
				vbo.destroy();
			}
	}
