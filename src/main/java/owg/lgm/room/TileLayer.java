package owg.lgm.room;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import owg.lgm.gl.VertexBufferObjectF;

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

				@Override
				public void render()
					{
					}

				void dispose()
					{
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
