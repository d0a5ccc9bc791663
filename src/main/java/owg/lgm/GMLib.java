package owg.lgm;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import com.jogamp.opengl.GL2ES1;

import owg.lgm.gl.BMFontRenderer;
import owg.lgm.gl.BufferUsage;
import owg.lgm.gl.Draw2D;
import owg.lgm.gl.TextImpl;
import owg.lgm.in.MB;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;
import owg.lgm.util.FILE;
import owg.lgm.util.Letterbox;
import owg.lgm.util.Refactor;
import owg.util.rethrow.Rethrow;

/**
 * The game's library of functions, after those of Game Maker: instances of the current room,
 * math in degrees with the y axis down, drawing into the current target, input, sound, rooms and
 * saved games.
 */
public class GMLib
	{
		// Instances.

		/** Makes an instance in the current room and runs its create event before returning it. */
		public static <T extends Entity> T instance_create(double x, double y, Class<T> type)
			{
				T e;
				try
					{
						e = type.getConstructor(double.class, double.class).newInstance(x, y);
					}
				catch (ReflectiveOperationException ex)
					{
						throw Rethrow.rethrow(ex.getCause() != null ? ex.getCause() : ex);
					}
				e.createEvent();
				return e;
			}

		/** The first live instance of the type, or null. */
		public static <T> T instance(Class<T> type)
			{
				List<T> list = Room.CURRENT.instances(type);
				return list.isEmpty() ? null : list.get(0);
			}

		/** The live instances of the type, a copy safe to change the room in. */
		public static <T> Iterable<T> instances(Class<T> type)
			{
				return Room.CURRENT.instances(type);
			}

		/** Destroys every instance of the type, each with its destroy event. */
		public static void instance_destroy_all(Class<? extends Entity> type)
			{
				for (Entity e : Room.CURRENT.instances(type))
					e.destroy();
			}

		public static int instance_number(Class<?> type)
			{
				return Room.CURRENT.instances(type).size();
			}

		public static boolean instance_exists(Class<?> type)
			{
				return instance_number(type) > 0;
			}

		// Math.

		/** A random number in [0, n). */
		public static double random(double n)
			{
				return Math.random() * n;
			}

		public static int floor(double v)
			{
				return (int) Math.floor(v);
			}

		public static int ceil(double v)
			{
				return (int) Math.ceil(v);
			}

		public static int round(double v)
			{
				return (int) Math.round(v);
			}

		public static double lengthdir_x(double len, double dir)
			{
				return len * Math.cos(Math.toRadians(dir));
			}

		/** Negative for directions up, since y grows downward. */
		public static double lengthdir_y(double len, double dir)
			{
				return -len * Math.sin(Math.toRadians(dir));
			}

		/** Degrees in [0, 360) from the first point to the second, 0 right and 90 up. */
		public static double point_direction(double x1, double y1, double x2, double y2)
			{
				double d = Math.toDegrees(Math.atan2(y1 - y2, x2 - x1));
				return d < 0 ? d + 360 : d;
			}

		public static double point_distance(double x1, double y1, double x2, double y2)
			{
				return Math.hypot(x2 - x1, y2 - y1);
			}

		// Drawing.

		private static int color = 0xff000000;
		private static BMFontRenderer font;
		private static int halign, valign;
		/** The one text buffer drawing text goes through, made at the first use. */
		private static TextImpl textBuffer;

		/** The frame to draw: -1 means that of the instance being drawn. */
		private static double frame(double subimg)
			{
				Entity self = Room.CURRENT == null ? null : Room.CURRENT.drawing();
				return subimg == -1 && self != null ? self.image_index : subimg;
			}

		public static void draw_sprite(Sprite sprite, double subimg, double x, double y)
			{
				draw_sprite_ext(sprite, subimg, x, y, 1, 1, 0, -1, 1);
			}

		/** color -1 (white) draws the image untinted. */
		public static void draw_sprite_ext(Sprite sprite, double subimg, double x, double y, double xscale, double yscale, double rot, int color, double alpha)
			{
				sprite.draw(Engine.EN.gl, frame(subimg), x, y, xscale, yscale, rot, color, alpha);
			}

		public static void draw_set_color(int argb)
			{
				color = argb;
			}

		/** Mixes each channel: amount 0 gives c1, 1 gives c2. */
		public static int merge_color(int c1, int c2, double amount)
			{
				int out = 0;
				for (int shift = 0; shift < 32; shift += 8)
					{
						int a = c1 >>> shift & 255, b = c2 >>> shift & 255;
						out |= ((int) Math.round(a + (b - a) * amount) & 255) << shift;
					}
				return out;
			}

		public static void draw_rectangle(double x1, double y1, double x2, double y2, boolean outline)
			{
				GL2ES1 gl = Engine.EN.gl;
				gl.glDisable(GL2ES1.GL_TEXTURE_2D);
				Draw2D.color(gl, color, 1);
				float l = (float) Math.min(x1, x2), t = (float) Math.min(y1, y2), r = (float) Math.max(x1, x2), b = (float) Math.max(y1, y2);
				// The outline is the border pixels of the area filled: the line runs through their centres.
				if (outline)
					Draw2D.vertices(gl, GL2ES1.GL_LINE_LOOP, false, l + .5f, t + .5f, r - .5f, t + .5f, r - .5f, b - .5f, l + .5f, b - .5f);
				else
					Draw2D.vertices(gl, GL2ES1.GL_TRIANGLE_STRIP, false, l, t, r, t, l, b, r, b);
			}

		public static void draw_set_font(BMFontRenderer f)
			{
				font = f;
			}

		/** 0, 1, 2: left, centre, right. */
		public static void draw_set_halign(int align)
			{
				halign = align;
			}

		/** 0, 1, 2: top, middle, bottom. */
		public static void draw_set_valign(int align)
			{
				valign = align;
			}

		public static void draw_text(double x, double y, CharSequence text)
			{
				draw_text_ext(x, y, text, -1, -1);
			}

		/** sep -1 is the font's line height; lines wrap at spaces past w pixels, -1 never. */
		public static void draw_text_ext(double x, double y, CharSequence text, int sep, int w)
			{
				GL2ES1 gl = Engine.EN.gl;
				if (textBuffer == null)
					textBuffer = new TextImpl(gl, null, 128, BufferUsage.DYNAMIC_DRAW);
				(font != null ? font : Fonts.get(null)).build(gl, textBuffer, text, sep, w, halign, valign);
				Draw2D.color(gl, color, 1);
				gl.glPushMatrix();
				gl.glTranslatef((float) x, (float) y, 0);
				textBuffer.render(gl);
				gl.glPopMatrix();
			}

		public static int string_width(CharSequence text)
			{
				return string_width_ext(text, -1, -1);
			}

		public static int string_width_ext(CharSequence text, int sep, int w)
			{
				return (font != null ? font : Fonts.get(null)).width(text, sep, w);
			}

		public static int string_height_ext(CharSequence text, int sep, int w)
			{
				return (font != null ? font : Fonts.get(null)).height(text, sep, w);
			}

		// Input.

		public static boolean keyboard_check(VK key)
			{
				return Engine.EN.in.isHeld(key);
			}

		/** True on the step the key went down, for every instance that asks. */
		public static boolean keyboard_check_pressed(VK key)
			{
				return Engine.EN.in.isPressed(key);
			}

		public static boolean keyboard_check_released(VK key)
			{
				return Engine.EN.in.isReleased(key);
			}

		public static boolean mouse_check_button_pressed(MB button)
			{
				return Engine.EN.in.isPressed(button);
			}

		/** The mouse position in the current room, through view 0. */
		public static double mouse_x()
			{
				float[] v = viewport();
				Room.ViewData view = Room.CURRENT.views[0];
				return view.xview + (Engine.EN.in.getMouseX() - v[0]) / v[2] * view.wview;
			}

		public static double mouse_y()
			{
				float[] v = viewport();
				Room.ViewData view = Room.CURRENT.views[0];
				return view.yview + (Engine.EN.in.getMouseY() - v[1]) / v[3] * view.hview;
			}

		private static float[] viewport()
			{
				float[] v = new float[4];
				Letterbox.getViewport(v, 0, Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight(), Room.PORT_WIDTH, Room.PORT_HEIGHT);
				return v;
			}

		// Sound.

		/** Plays the sound once; several may play at once. */
		public static void sound_play(String name)
			{
				Sounds.play(name, false);
			}

		/** Plays the sound over and over until it is stopped. */
		public static void sound_loop(String name)
			{
				Sounds.play(name, true);
			}

		public static void sound_stop(String name)
			{
				Sounds.stop(name);
			}

		/** Stops every sound, loops included; music is not a sound. */
		public static void sound_stop_all()
			{
				Sounds.stopAll();
			}

		// Rooms and the game.

		/** Room transitions are not drawn; the next room simply appears. */
		public static void transition_kind(int kind)
			{
			}

		/** Leaves the current room for the named one; the rest of the calling event is skipped. */
		public static void room_goto(String name)
			{
				throw new ActivityChangeException(ActivityChangeType.ROOM_CHANGE, Room.read(name));
			}

		public static int room_width()
			{
				return Room.CURRENT.width;
			}

		public static int room_height()
			{
				return Room.CURRENT.height;
			}

		/** The view being drawn, or view 0 outside drawing. */
		public static Room.ViewData view()
			{
				return Room.CURRENT.views[Room.CURRENT.getViewIndex()];
			}

		/** Writes the current room and the game's globals to the file. */
		public static void game_save(String name)
			{
				try (OutputStream out = new FileOutputStream(file(name, true).file))
					{
						ObjectOutputStream oos = new ObjectOutputStream(out);
						oos.writeObject(Room.CURRENT);
						oos.writeObject(fields(Engine.EN.config.global));
						oos.flush();
					}
				catch (IOException e)
					{
						throw Rethrow.rethrow(e);
					}
			}

		/**
		 * Reads a game written by game_save: its room becomes the current room, to be resumed as
		 * it was, and the globals take its values. False, with nothing changed, when the file is
		 * missing or unreadable.
		 */
		@SuppressWarnings("unchecked")
		public static boolean game_load(String name)
			{
				try (InputStream in = new FileInputStream(file(name, true).file))
					{
						Refactor.RefactorInputStream ois = new Refactor.RefactorInputStream(in);
						Room room = Room.readSaved(ois);
						Map<String, Object> globals = (Map<String, Object>) ois.readObject();
						setFields(Engine.EN.config.global, globals);
						Room.CURRENT = room;
						return true;
					}
				catch (IOException | ClassNotFoundException | ClassCastException e)
					{
						return false;
					}
			}

		/** Back to the first room with the globals as a new game has them. */
		public static void game_restart()
			{
				Object global = Engine.EN.config.global;
				try
					{
						setFields(global, fields(global.getClass().getConstructor().newInstance()));
					}
				catch (ReflectiveOperationException e)
					{
						throw Rethrow.rethrow(e);
					}
				throw new ActivityChangeException(ActivityChangeType.RESTART, Room.first());
			}

		/** Ends the game once the current frame is done. */
		public static void game_end()
			{
				Engine.EN.end();
			}

		/** The instance fields of an object by name. */
		private static Map<String, Object> fields(Object o)
			{
				Map<String, Object> map = new LinkedHashMap<>();
				try
					{
						for (Field f : o.getClass().getFields())
							if (!Modifier.isStatic(f.getModifiers()))
								map.put(f.getName(), f.get(o));
					}
				catch (IllegalAccessException e)
					{
						throw Rethrow.rethrow(e);
					}
				return map;
			}

		/** Sets the object's fields that the map names to the map's values, in place. */
		private static void setFields(Object o, Map<String, Object> values)
			{
				try
					{
						for (Field f : o.getClass().getFields())
							if (!Modifier.isStatic(f.getModifiers()) && values.containsKey(f.getName()))
								{
									f.setAccessible(true);
									f.set(o, values.get(f.getName()));
								}
					}
				catch (IllegalAccessException | IllegalArgumentException e)
					{
						throw Rethrow.rethrow(e);
					}
			}

		/**
		 * Writes a PNG of part of the current room's 640x480 view, y from the top; nothing while the
		 * engine has no GL.
		 */
		public static void screen_save_part(String name, int x, int y, int w, int h)
			{
				if (Engine.EN.fbm == null)
					return;
				Room.CURRENT.render();
				try
					{
						ImageIO.write(Engine.EN.fbm.read(x, y, w, h), "png", file(name, true).file);
					}
				catch (IOException e)
					{
						throw Rethrow.rethrow(e);
					}
			}

		/**
		 * A file in the game folder. Both kinds, game files (false) and the player's saves (true),
		 * are kept there.
		 */
		public static FILE file(String name, boolean saved)
			{
				return new FILE(new File(Engine.EN.dir, name));
			}

		public static boolean file_exists(String name, boolean saved)
			{
				return file(name, saved).file.isFile();
			}
	}
