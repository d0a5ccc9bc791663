package owg.lgm.room;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;

import owg.lgm.Activity;
import owg.lgm.Background;
import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ResourceException;
import owg.lgm.in.Input;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.util.Refactor;

/**
 * A room: its instances, views, backgrounds and tiles, read from the text file
 * res/rooms/NAME.txt (see the README for the format). As an Activity it builds itself when
 * started by a room change or restart, steps and draws itself every frame, and when paused keeps
 * everything as it is until it is started again.
 */
@SuppressWarnings("serial")
public class Room implements Activity, Serializable
	{
		/** The room the game is in; it stays set while a dialog pauses it. */
		public static Room CURRENT;

		/** Persistent instances on their way from the room left to the room entered. */
		private static final List<Entity> carried = new ArrayList<>();

		/** The size of the target every view is drawn to. */
		public static final int PORT_WIDTH = 640, PORT_HEIGHT = 480;

		public final String name;
		public int width = PORT_WIDTH, height = PORT_HEIGHT;
		/** ARGB colour drawn behind everything. */
		public int color = 0xff000000;
		public ViewData[] views = { new ViewData() };
		public BackgroundData[] backgrounds = new BackgroundData[8];
		public TileLayer tiles = new TileLayer();

		private final ArrayList<Entity> instances = new ArrayList<>();
		/** Instance lines of the room file: key, x and y, created when the room is built. */
		private final List<Object[]> placed = new ArrayList<>();
		private boolean built;
		private transient int viewIndex;
		/** The instance whose render is running, or null. */
		private transient Entity drawing;

		public static class ViewData implements Serializable
			{
				public double xview, yview, wview = PORT_WIDTH, hview = PORT_HEIGHT;
				/** Key of the object class the view keeps in sight, or null. */
				public String follow;
				public double hborder, vborder;
			}

		public static class BackgroundData implements Serializable
			{
				public String name;
				public boolean visible, foreground, htiled, vtiled;
				public double x, y;

				public void setBackgroundName(String name)
					{
						this.name = name;
					}
			}

		public Room(String name)
			{
				this.name = name;
				for (int i = 0; i < backgrounds.length; i++)
					backgrounds[i] = new BackgroundData();
			}

		/** The rooms folder of the game. */
		public static File folder()
			{
				return new File(Engine.EN.dir, "res/rooms");
			}

		/** Reads res/rooms/NAME.txt; the instances are made when the room is started. */
		public static Room read(String name)
			{
				File f = new File(folder(), name + ".txt");
				Room r = new Room(name);
				List<ViewData> views = new ArrayList<>();
				try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)))
					{
						String line;
						while ((line = in.readLine()) != null)
							{
								String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
								switch (w[0])
									{
										case "":
											break;
										case "size":
											r.width = Integer.parseInt(w[1]);
											r.height = Integer.parseInt(w[2]);
											break;
										case "color":
											r.color = Integer.parseUnsignedInt(w[1].replace("0x", ""), 16);
											break;
										case "view":
											{
												ViewData v = new ViewData();
												v.xview = Double.parseDouble(w[1]);
												v.yview = Double.parseDouble(w[2]);
												v.wview = Double.parseDouble(w[3]);
												v.hview = Double.parseDouble(w[4]);
												if (w.length > 8 && w[5].equals("follow"))
													{
														v.follow = w[6];
														v.hborder = Double.parseDouble(w[7]);
														v.vborder = Double.parseDouble(w[8]);
													}
												views.add(v);
												break;
											}
										case "background":
											{
												BackgroundData b = r.backgrounds[Integer.parseInt(w[1])];
												b.name = w[2];
												b.visible = true;
												for (int i = 3; i < w.length; i++)
													{
														b.foreground |= w[i].equals("foreground");
														b.htiled |= w[i].equals("htiled");
														b.vtiled |= w[i].equals("vtiled");
														b.visible &= !w[i].equals("hidden");
													}
												break;
											}
										case "tile":
											r.tiles.add(w[1], Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]),
													Integer.parseInt(w[5]), Double.parseDouble(w[6]), Double.parseDouble(w[7]),
													Integer.parseInt(w[8]), w.length > 9 ? Integer.parseInt(w[9]) : 0);
											break;
										case "instance":
											r.placed.add(new Object[] { w[1], Double.parseDouble(w[2]), Double.parseDouble(w[3]) });
											break;
										default:
											throw new IOException("Unknown line in " + f + ": " + line);
									}
							}
					}
				catch (IOException | RuntimeException e)
					{
						throw new ResourceException("Failed to read room " + f, e);
					}
				if (!views.isEmpty())
					r.views = views.toArray(new ViewData[0]);
				return r;
			}

		/** The first room in res/rooms/order.txt: where the game starts and restarts. */
		public static Room first()
			{
				File f = new File(folder(), "order.txt");
				try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)))
					{
						String line;
						while ((line = in.readLine()) != null)
							if (!line.replaceAll("#.*", "").isBlank())
								return read(line.replaceAll("#.*", "").trim());
						throw new IOException("No room in " + f);
					}
				catch (IOException e)
					{
						throw new ResourceException("Failed to read the room order", e);
					}
			}

		// Instances.

		/** Adds an instance; Entity's constructor calls this. */
		public void add(Entity e)
			{
				instances.add(e);
			}

		/** Removes an instance; Entity.dispose calls this. */
		public void remove(Entity e)
			{
				instances.remove(e);
			}

		/** The live instances of the type, in creation order, as a copy. */
		public <T> List<T> instances(Class<T> type)
			{
				List<T> list = new ArrayList<>();
				for (Entity e : instances)
					if (type.isInstance(e) && !e.isDisposed())
						list.add(type.cast(e));
				return list;
			}

		// Activity.

		/**
		 * PAUSE_RESUME only makes the room current again. A room change or restart builds it: the
		 * carried persistent instances join, the room file's instances are made and their create
		 * events run, then the game's creation code for this room.
		 */
		@Override
		public void start(GL2ES1 gl, ActivityChangeType type)
			{
				CURRENT = this;
				if (built)
					return;
				built = true;
				instances.addAll(carried);
				carried.clear();
				for (Object[] p : placed)
					{
						Class<? extends Entity> c = Engine.EN.config.objects.get((String) p[0]);
						if (c == null)
							throw new ResourceException("No object " + p[0] + " in room " + name, null);
						GMLib.instance_create((Double) p[1], (Double) p[2], c);
					}
				Engine.EN.config.creationCodes.runCreationCode(name);
				followViews();
			}

		@Override
		public void run(GL2ES1 gl)
			{
				step();
				render();
				Engine.EN.clear();
				Engine.EN.fbm.blit(Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight());
			}

		/**
		 * A pause keeps everything. Leaving runs every instance's roomEnd; on a room change the
		 * persistent instances go on to the next room.
		 */
		@Override
		public void end(GL2ES1 gl, ActivityChangeType type)
			{
				if (type == ActivityChangeType.PAUSE_RESUME)
					return;
				for (Entity e : instances(Entity.class))
					e.roomEnd();
				if (type == ActivityChangeType.ROOM_CHANGE)
					carried.addAll(instances(Entity.class).stream().filter(e -> e.persistent).toList());
				instances.clear();
				tiles.dispose();
			}

		/** One step of every event, in the order Entity describes. */
		public void step()
			{
				for (Entity e : instances(Entity.class))
					if (!e.isDisposed())
						e.beginStep();
				for (Entity e : instances(Entity.class))
					for (int i = 0; i < e.alarm.length && !e.isDisposed(); i++)
						if (e.alarm[i] > 0 && --e.alarm[i] == 0)
							{
								e.alarm[i] = -1;
								e.alarmTriggered(i);
							}
				Input in = Engine.EN.in;
				EnumSet<VK> pressed = in.pressedKeys(), held = in.heldKeys(), released = in.releasedKeys();
				for (Entity e : instances(Entity.class))
					if (e instanceof KeyListener)
						{
							for (VK k : pressed)
								if (!e.isDisposed())
									e.keyEvent(KeyEventType.PRESS, k);
							for (VK k : held)
								if (!e.isDisposed())
									e.keyEvent(KeyEventType.DOWN, k);
							for (VK k : released)
								if (!e.isDisposed())
									e.keyEvent(KeyEventType.RELEASE, k);
						}
				for (Entity e : instances(Entity.class))
					if (!e.isDisposed())
						e.step();
				for (Entity e : instances(Entity.class))
					if (!e.isDisposed())
						e.move();
				for (Entity e : instances(Entity.class))
					if (!e.isDisposed() && outside(e))
						e.outsideRoom();
				for (Entity e : instances(Entity.class))
					if (e instanceof Collider && !e.isDisposed())
						e.handleCollisions();
				for (Entity e : instances(Entity.class))
					if (!e.isDisposed())
						e.endStep();
				for (Entity e : instances(Entity.class))
					if (!e.isDisposed())
						e.animate();
				followViews();
			}

		private boolean outside(Entity e)
			{
				double[] b = e.bbox(e.x, e.y);
				if (b == null)
					b = new double[] { e.x, e.y, e.x, e.y };
				return b[2] < 0 || b[0] > width || b[3] < 0 || b[1] > height;
			}

		/** Moves each following view so its instance stays at least the border inside it. */
		private void followViews()
			{
				for (ViewData v : views)
					{
						if (v.follow == null)
							continue;
						Class<? extends Entity> c = Engine.EN.config.objects.get(v.follow);
						Entity e = c == null ? null : GMLib.instance(c);
						if (e == null)
							continue;
						if (e.x < v.xview + v.hborder)
							v.xview = e.x - v.hborder;
						if (e.x > v.xview + v.wview - v.hborder)
							v.xview = e.x + v.hborder - v.wview;
						if (e.y < v.yview + v.vborder)
							v.yview = e.y - v.vborder;
						if (e.y > v.yview + v.hview - v.vborder)
							v.yview = e.y + v.vborder - v.hview;
						v.xview = Math.max(0, Math.min(v.xview, width - v.wview));
						v.yview = Math.max(0, Math.min(v.yview, height - v.hview));
					}
			}

		// Drawing.

		/** The index of the view being drawn; 0 outside drawing. */
		public int getViewIndex()
			{
				return viewIndex;
			}

		/** The instance being drawn, or null outside an instance's render. */
		public Entity drawing()
			{
				return drawing;
			}

		/** Writes the size every view is drawn at, PORT_WIDTH x PORT_HEIGHT, to out from off. */
		public void getViewportSize(int[] out, int off)
			{
				out[off] = PORT_WIDTH;
				out[off + 1] = PORT_HEIGHT;
			}

		/**
		 * Draws the room, with no stepping, into the engine's offscreen target: for each view, the
		 * colour, the background images, the tiles and visible instances from the highest depth
		 * down, then the foreground images.
		 */
		public void render()
			{
				GL2ES1 gl = Engine.EN.gl;
				if (!Engine.EN.fbm.beginRender(Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight()))
					return;
				gl.glViewport(0, 0, PORT_WIDTH, PORT_HEIGHT);
				gl.glClearColor((color >> 16 & 255) / 255f, (color >> 8 & 255) / 255f, (color & 255) / 255f, 1);
				gl.glClear(GL2ES1.GL_COLOR_BUFFER_BIT);
				List<Renderable> list = new ArrayList<>();
				for (Entity e : instances(Entity.class))
					if (e.visible)
						list.add(e);
				list.addAll(tiles.batches());
				list.sort(new DepthDescending());
				for (viewIndex = 0; viewIndex < views.length; viewIndex++)
					{
						ViewData v = views[viewIndex];
						gl.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
						gl.glLoadIdentity();
						// The y axis points down the screen: the blit shows row 0 at the top.
						gl.glOrthof((float) v.xview, (float) (v.xview + v.wview), (float) v.yview, (float) (v.yview + v.hview), -1, 1);
						gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
						gl.glLoadIdentity();
						renderBackgrounds(v, false);
						for (Renderable r : list)
							{
								drawing = r instanceof Entity ? (Entity) r : null;
								if (drawing == null || !drawing.isDisposed())
									r.render();
							}
						drawing = null;
						renderBackgrounds(v, true);
					}
				viewIndex = 0;
				Engine.EN.fbm.endRender();
			}

		private void renderBackgrounds(ViewData v, boolean foreground)
			{
				for (BackgroundData b : backgrounds)
					if (b.visible && b.name != null && b.foreground == foreground)
						Background.get(b.name).draw(Engine.EN.gl, b.x, b.y, b.htiled, b.vtiled, v.xview, v.yview, v.wview, v.hview);
			}

		// Snapshots.

		/** Writes the current room, with every instance as it is. */
		public static void save(OutputStream out) throws IOException
			{
				ObjectOutputStream oos = new ObjectOutputStream(out);
				oos.writeObject(CURRENT);
				oos.flush();
			}

		/**
		 * Reads a room written by save and switches to it, as it was: this throws the change that
		 * resumes it.
		 */
		public static void load(InputStream in) throws IOException
			{
				throw new ActivityChangeException(ActivityChangeType.PAUSE_RESUME, readSaved(new Refactor.RefactorInputStream(in)));
			}

		/** Reads a room written by save, with Refactor's renames and every instance whole. */
		public static Room readSaved(ObjectInputStream in) throws IOException
			{
				try
					{
						Room r = (Room) in.readObject();
						for (Entity e : r.instances)
							restoreTransients(e);
						return r;
					}
				catch (ClassNotFoundException | ClassCastException e)
					{
						throw new IOException(e);
					}
			}

		/**
		 * Serialization leaves transient fields empty; they get the values a new instance of the
		 * same class starts with.
		 */
		private static void restoreTransients(Entity e)
			{
				boolean reg = Entity.REGISTER;
				Entity.REGISTER = false;
				try
					{
						Entity fresh = e.getClass().getConstructor(double.class, double.class).newInstance(e.x, e.y);
						for (Class<?> c = e.getClass(); c != Entity.class; c = c.getSuperclass())
							for (Field f : c.getDeclaredFields())
								if (Modifier.isTransient(f.getModifiers()) && !Modifier.isStatic(f.getModifiers()))
									{
										f.setAccessible(true);
										f.set(e, f.get(fresh));
									}
					}
				catch (ReflectiveOperationException ex)
					{
						// A class with no (double, double) constructor keeps its fields as read.
					}
				finally
					{
						Entity.REGISTER = reg;
					}
			}
	}
