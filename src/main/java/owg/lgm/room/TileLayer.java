package owg.lgm.room;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.Background;
import owg.lgm.gl.AttribArray;
import owg.lgm.gl.BufferUsage;
import owg.lgm.gl.DataType;
import owg.lgm.gl.DrawCommand;
import owg.lgm.gl.Mesh;
import owg.lgm.gl.PrimitiveType;
import owg.lgm.gl.Tex2D;
import owg.lgm.gl.VertexAttribute;
import owg.lgm.gl.VertexBufferObjectF;
import owg.lgm.plaf.Engine;

/**
 * A room's tiles: parts of background images placed in the room, batched by image and depth so
 * each batch draws in one call.
 */
@SuppressWarnings("serial")
public class TileLayer implements Serializable
	{
		private final List<Batch> batches = new ArrayList<>();

		public static class Batch extends Renderable
			{
				/** The background image the tiles are cut from. */
				public final String background;
				public final List<RenderTile> tiles = new ArrayList<>();
				transient VertexBufferObjectF vbo;

				Batch(String background, int depth)
					{
						this.background = background;
						this.depth = depth;
					}

				public static class RenderTile implements Serializable
					{
						public int id;
						/** The part of the image: left, top, width, height in pixels. */
						public int left, top, width, height;
						public double x, y;
						public boolean visible = true;
						/** Index of the tile's first vertex in the batch's vertex buffer. */
						public int vbOffset;
					}

				/**
				 * Draws the visible tiles; the vertex buffer, six x, y, u, v vertices per tile (a
				 * hidden tile's all at one point), is made at the first draw after a change.
				 */
				@Override
				public void render()
					{
						GL2ES1 gl = Engine.EN.gl;
						Tex2D tex = Background.get(background).tex;
						if (vbo == null)
							{
								FloatBuffer data = ByteBuffer.allocateDirect(tiles.size() * 6 * 16).order(ByteOrder.nativeOrder()).asFloatBuffer();
								float tw = tex.dataWidth, th = tex.dataHeight;
								for (RenderTile t : tiles)
									{
										t.vbOffset = data.position() / 4;
										float x0 = (float) t.x, y0 = (float) t.y, x1 = x0 + (t.visible ? t.width : 0), y1 = y0 + (t.visible ? t.height : 0);
										float u0 = t.left / tw, v0 = t.top / th, u1 = (t.left + t.width) / tw, v1 = (t.top + t.height) / th;
										data.put(new float[] { x0, y0, u0, v0, x1, y0, u1, v0, x0, y1, u0, v1, x1, y0, u1, v0, x1, y1, u1, v1, x0, y1, u0, v1 });
									}
								data.flip();
								vbo = new VertexBufferObjectF(gl, data, BufferUsage.STATIC_DRAW);
							}
						gl.glColor4f(1, 1, 1, 1);
						tex.begin();
						new Mesh(DrawCommand.drawArrays(PrimitiveType.TRIANGLES, 0, tiles.size() * 6),
								new AttribArray(vbo, VertexAttribute.POSITION, 2, DataType.FLOAT, 16, 0),
								new AttribArray(vbo, VertexAttribute.TEXTURE_COORDINATE_0, 2, DataType.FLOAT, 16, 8)).render(gl);
						tex.end();
					}

				/** Frees the vertex buffer; the next draw makes it again. */
				void dispose()
					{
						if (vbo != null)
							vbo.destroy();
						vbo = null;
					}
			}

		/** Adds a tile. */
		public void add(String background, int left, int top, int width, int height, double x, double y, int depth, int id)
			{
				Batch batch = null;
				for (Batch b : batches)
					if (b.background.equals(background) && b.depth == depth)
						batch = b;
				if (batch == null)
					batches.add(batch = new Batch(background, depth));
				Batch.RenderTile t = new Batch.RenderTile();
				t.id = id;
				t.left = left;
				t.top = top;
				t.width = width;
				t.height = height;
				t.x = x;
				t.y = y;
				batch.tiles.add(t);
			}

		/** Shows or hides every tile with this id; an id no tile has changes nothing. */
		public void setVisible(int id, boolean visible)
			{
				for (Batch b : batches)
					for (Batch.RenderTile t : b.tiles)
						if (t.id == id && t.visible != visible)
							{
								t.visible = visible;
								b.dispose();
							}
			}

		public List<Batch> batches()
			{
				return batches;
			}

		/** Frees the batches' GL buffers; they are made again when next drawn. */
		public void dispose()
			{
				for (Batch b : batches)
					b.dispose();
			}
	}
