package owg.lgm.gl;

import com.jogamp.opengl.GL2ES1;

/**
 * Text whose colour runs from one ARGB colour at the top of each line to another at its bottom
 * (the font's line height down). The current colour is left as it was.
 */
public class GradientText extends TextImpl
	{
		private final float[] top, bottom;

		public GradientText(GL2ES1 gl, BMFontRenderer font, int capacityInGlyphs, int argbTop, int argbBottom, BufferUsage usage)
			{
				super(gl, font, capacityInGlyphs, usage, 8);
				top = rgba(argbTop);
				bottom = rgba(argbBottom);
			}

		private static float[] rgba(int argb)
			{
				return new float[] { (argb >> 16 & 255) / 255f, (argb >> 8 & 255) / 255f, (argb & 255) / 255f, (argb >>> 24) / 255f };
			}

		@Override
		protected void vertex(float x, float y, float u, float v, float lineTop)
			{
				super.vertex(x, y, u, v, lineTop);
				float t = Math.max(0, Math.min(1, (y - lineTop) / font.lineHeight));
				for (int i = 0; i < 4; i++)
					data.put(top[i] + (bottom[i] - top[i]) * t);
			}

		@Override
		protected AttribArray[] arrays()
			{
				AttribArray[] a = super.arrays();
				return new AttribArray[] { a[0], a[1], new AttribArray(a[0].vbo, VertexAttribute.COLOR, 4, DataType.FLOAT, stride * 4, 16) };
			}

		@Override
		public void render(GL2ES1 gl)
			{
				// After a draw with a colour array the current colour is undefined; it is put back.
				float[] c = new float[4];
				gl.glGetFloatv(GL2ES1.GL_CURRENT_COLOR, c, 0);
				super.render(gl);
				gl.glColor4f(c[0], c[1], c[2], c[3]);
			}
	}
