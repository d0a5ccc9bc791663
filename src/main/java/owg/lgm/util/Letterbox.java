package owg.lgm.util;

/**
 * The aspect-preserving, centred rectangle that content of one size takes on a surface of
 * another. The screen blit and every mouse mapping go through this one method so they agree.
 */
public class Letterbox
	{
		/**
		 * Writes x, y, width and height of the content rectangle, in surface pixels, to out from
		 * off. While the system property gfx.integerscaling is "true" (read on every call), a
		 * scale of 1 or more is rounded down to a whole number.
		 */
		public static void getViewport(float[] out, int off, int surfW, int surfH, int contentW, int contentH)
			{
				float scale = Math.min(surfW / (float) contentW, surfH / (float) contentH);
				if (scale >= 1 && "true".equals(System.getProperty("gfx.integerscaling")))
					scale = (float) Math.floor(scale);
				float w = contentW * scale;
				float h = contentH * scale;
				out[off] = (float) Math.floor((surfW - w) / 2);
				out[off + 1] = (float) Math.floor((surfH - h) / 2);
				out[off + 2] = w;
				out[off + 3] = h;
			}
	}
