package owg.lgm.gl;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.jogamp.opengl.GL2ES1;

/**
 * A bitmap font: the glyphs of an AWT font for chars 32-126 and 160-255, those it can show, drawn
 * once, antialiased, white on transparent, into one texture. It lays text out into a Text; chars
 * it has no glyph for are skipped.
 */
public class BMFontRenderer
	{
		/**
		 * A glyph's rectangle in the texture, its offset from the pen with y from the line top, and
		 * the pen's advance.
		 */
		public static class Glyph
			{
				public final int x, y, w, h, xoffset, yoffset, xadvance;

				Glyph(int x, int y, int w, int h, int xoffset, int yoffset, int xadvance)
					{
						this.x = x;
						this.y = y;
						this.w = w;
						this.h = h;
						this.xoffset = xoffset;
						this.yoffset = yoffset;
						this.xadvance = xadvance;
					}
			}

		public final Map<Character, Glyph> chars = new HashMap<>();
		/** The line spacing used when sep is -1. */
		public final int lineHeight;
		final Tex2D texture;

		/** Draws the glyph texture; the GL texture is made when first drawn. */
		public BMFontRenderer(Font font)
			{
				Graphics2D g = hints(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics(), font);
				FontMetrics fm = g.getFontMetrics();
				FontRenderContext frc = g.getFontRenderContext();
				g.dispose();
				lineHeight = fm.getHeight();
				// Shelf packing: rows of glyphs with a pixel between them.
				int width = 512, x = 1, y = 1, rowHeight = 0;
				Map<Character, Rectangle> ink = new LinkedHashMap<>();
				for (char c = 32; c < 256; c++)
					{
						if (c == 127)
							c = 160;
						if (!font.canDisplay(c))
							continue;
						Rectangle b = font.createGlyphVector(frc, String.valueOf(c)).getPixelBounds(frc, 0, 0);
						if (!b.isEmpty())
							b.grow(1, 1);
						else
							b.setSize(0, 0);
						if (x + b.width + 1 > width)
							{
								x = 1;
								y += rowHeight + 1;
								rowHeight = 0;
							}
						chars.put(c, new Glyph(x, y, b.width, b.height, b.x, fm.getAscent() + b.y, fm.charWidth(c)));
						ink.put(c, b);
						x += b.width + 1;
						rowHeight = Math.max(rowHeight, b.height);
					}
				BufferedImage atlas = new BufferedImage(width, y + rowHeight + 1, BufferedImage.TYPE_INT_ARGB);
				g = hints(atlas.createGraphics(), font);
				g.setColor(java.awt.Color.WHITE);
				for (Map.Entry<Character, Rectangle> e : ink.entrySet())
					{
						Glyph gl = chars.get(e.getKey());
						if (gl.w > 0)
							g.drawString(String.valueOf(e.getKey()), gl.x - e.getValue().x, gl.y - e.getValue().y);
					}
				g.dispose();
				texture = new Tex2D(atlas);
			}

		private static Graphics2D hints(Graphics2D g, Font font)
			{
				g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
				g.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_OFF);
				g.setFont(font);
				return g;
			}

		/**
		 * Lays s into text, which then draws with this font: sep is the line spacing (-1: the
		 * font's), lines break at '\n' and wrap at spaces when wider than w (-1: never). halign
		 * 0/1/2 puts the left edge, centre or right edge of each line at x 0; valign 0/1/2 the top,
		 * middle or bottom of the text at y 0, y pointing down.
		 */
		public void build(GL2ES1 gl, Text text, CharSequence s, int sep, int w, int halign, int valign)
			{
				List<String> lines = lines(s, w);
				int spacing = sep < 0 ? lineHeight : sep;
				int y = valign == 1 ? -lines.size() * spacing / 2 : valign == 2 ? -lines.size() * spacing : 0;
				float tw = texture.texWidth, th = texture.texHeight;
				text.begin(this);
				for (String line : lines)
					{
						int lw = lineWidth(line);
						int x = halign == 1 ? -lw / 2 : halign == 2 ? -lw : 0;
						for (int i = 0; i < line.length(); i++)
							{
								Glyph g = chars.get(line.charAt(i));
								if (g == null)
									continue;
								if (g.w > 0)
									text.glyph(x + g.xoffset, y + g.yoffset, g.w, g.h, g.x / tw, g.y / th, (g.x + g.w) / tw, (g.y + g.h) / th, y);
								x += g.xadvance;
							}
						y += spacing;
					}
				text.end(gl);
			}

		/** The widest line's width, laid out as build does. */
		public int width(CharSequence s, int sep, int w)
			{
				int max = 0;
				for (String line : lines(s, w))
					max = Math.max(max, lineWidth(line));
				return max;
			}

		/** The number of lines times the line spacing, laid out as build does. */
		public int height(CharSequence s, int sep, int w)
			{
				return lines(s, w).size() * (sep < 0 ? lineHeight : sep);
			}

		private int lineWidth(CharSequence line)
			{
				int width = 0;
				for (int i = 0; i < line.length(); i++)
					{
						Glyph g = chars.get(line.charAt(i));
						if (g != null)
							width += g.xadvance;
					}
				return width;
			}

		/** s broken at '\n', and at spaces where a line would pass w pixels (w < 0: never). */
		private List<String> lines(CharSequence s, int w)
			{
				List<String> lines = new ArrayList<>();
				for (String paragraph : s.toString().split("\n", -1))
					{
						String line = null;
						for (String word : w < 0 ? new String[] { paragraph } : paragraph.split(" ", -1))
							if (line == null)
								line = word;
							else if (lineWidth(line + " " + word) > w)
								{
									lines.add(line);
									line = word;
								}
							else
								line += " " + word;
						lines.add(line);
					}
				return lines;
			}
	}
