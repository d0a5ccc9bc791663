package owg.lgm;

import java.util.ArrayList;
import java.util.List;

import owg.lgm.in.KeyEventType;
import owg.lgm.in.VK;
import owg.lgm.room.Renderable;
import owg.lgm.room.Room;

/**
 * An instance in a room. The room calls its events every step, in this order: beginStep, alarms,
 * key events, step, motion (friction, gravity, then the move, keeping the position before it in
 * xprevious and yprevious), outsideRoom, handleCollisions, endStep, animation (animationEnd), and
 * render for the visible ones. An event may throw ActivityChangeException; the rest of that
 * event, and of that step, is then left undone.
 */
@SuppressWarnings("serial")
public abstract class Entity extends Renderable
	{
		/**
		 * While false, new instances are not added to the current room.
		 */
		public static boolean REGISTER = true;

		public double x, y;
		public double xstart, ystart;
		public double xprevious, yprevious;
		public double hspeed, vspeed;
		/** Speed lost each step, the direction kept. */
		public double friction;
		/** Speed gained each step toward gravity_direction, in degrees (270 is down). */
		public double gravity;
		public double gravity_direction = 270;

		public Sprite sprite;
		/** The collision shape; null uses the current sprite's. */
		public Sprite mask;
		public double image_index;
		public double image_speed = 1;
		public double image_xscale = 1, image_yscale = 1;
		public double image_alpha = 1;

		public boolean visible, solid, persistent;

		/** Steps left until each alarm fires; zero or below is off. */
		public short[] alarm = new short[12];

		/** The last direction of motion, kept while the instance stands still. */
		private double lastDirection;
		private boolean destroyed, disposed;

		/**
		 * Adds the instance to the current room (unless REGISTER is false). The create event is
		 * not run here: instance_create and the room run it.
		 */
		protected Entity(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
			{
				this.x = xstart = xprevious = x;
				this.y = ystart = yprevious = y;
				this.depth = depth;
				this.persistent = persistent;
				this.visible = visible;
				this.solid = solid;
				this.sprite = sprite == null ? null : Sprite.get(sprite);
				this.mask = mask == null ? null : Sprite.get(mask);
				java.util.Arrays.fill(alarm, (short) -1);
				if (REGISTER && Room.CURRENT != null)
					Room.CURRENT.add(this);
			}

		// Events, all empty here.

		public void createEvent()
			{
			}

		public void beginStep()
			{
			}

		public void step()
			{
			}

		public void endStep()
			{
			}

		public void alarmTriggered(int num)
			{
			}

		public void handleCollisions()
			{
			}

		public void keyEvent(KeyEventType type, VK key)
			{
			}

		public void destroyEvent()
			{
			}

		public void animationEnd()
			{
			}

		public void outsideRoom()
			{
			}

		public void roomEnd()
			{
			}

		/** Draws the sprite at the current frame, scale and alpha. */
		@Override
		public void render()
			{
				if (sprite != null)
					GMLib.draw_sprite_ext(sprite, image_index, x, y, image_xscale, image_yscale, 0, -1, image_alpha);
			}

		// Life cycle.

		/** Runs the destroy event, then removes the instance. A second call does nothing. */
		public void destroy()
			{
				if (destroyed)
					return;
				destroyed = true;
				destroyEvent();
				dispose();
			}

		/** Removes the instance at once, with no destroy event. */
		public void dispose()
			{
				if (disposed)
					return;
				disposed = true;
				if (Room.CURRENT != null)
					Room.CURRENT.remove(this);
			}

		public boolean isDisposed()
			{
				return disposed;
			}

		// Sprite frames.

		/** Shows the given frame and stops the animation. */
		public void image_single(double frame)
			{
				image_index = frame;
				image_speed = 0;
			}

		public int image_number()
			{
				return sprite == null ? 0 : sprite.frames();
			}

		// Motion.

		public double getSpeed()
			{
				return Math.sqrt(hspeed * hspeed + vspeed * vspeed);
			}

		/** Degrees in [0, 360), 0 right and 90 up; the last one moved in while standing still. */
		public double getDirection()
			{
				if (hspeed != 0 || vspeed != 0)
					lastDirection = GMLib.point_direction(0, 0, hspeed, vspeed);
				return lastDirection;
			}

		public void setSpeed(double speed)
			{
				setDirSp(getDirection(), speed);
			}

		public void setDirection(double direction)
			{
				setDirSp(direction, getSpeed());
			}

		public void setDirSp(double direction, double speed)
			{
				lastDirection = ((direction % 360) + 360) % 360;
				hspeed = GMLib.lengthdir_x(speed, direction);
				vspeed = GMLib.lengthdir_y(speed, direction);
			}

		public void motion_set(double direction, double speed)
			{
				setDirSp(direction, speed);
			}

		public void move_towards_point(double x, double y, double speed)
			{
				setDirSp(GMLib.point_direction(this.x, this.y, x, y), speed);
			}

		/**
		 * If the instance now overlaps a solid one, it goes back to where it was before this
		 * step's move, and each speed that would move it into a solid turns around.
		 */
		public void move_bounce_solid(boolean advanced)
			{
				if (place_free(x, y))
					return;
				x = xprevious;
				y = yprevious;
				if (!place_free(x + hspeed, y))
					hspeed = -hspeed;
				if (!place_free(x, y + vspeed))
					vspeed = -vspeed;
			}

		/** Applies friction and gravity, then moves by the speed. The room calls this each step. */
		public void move()
			{
				double sp = getSpeed();
				if (friction != 0 && sp != 0)
					{
						double ns = Math.max(0, sp - friction);
						hspeed *= ns / sp;
						vspeed *= ns / sp;
					}
				if (gravity != 0)
					{
						hspeed += GMLib.lengthdir_x(gravity, gravity_direction);
						vspeed += GMLib.lengthdir_y(gravity, gravity_direction);
					}
				xprevious = x;
				yprevious = y;
				x += hspeed;
				y += vspeed;
			}

		/** Advances image_index, calling animationEnd when it wraps past either end. */
		public void animate()
			{
				int n = image_number();
				if (n == 0 || image_speed == 0)
					return;
				image_index += image_speed;
				if (image_index >= n)
					{
						image_index -= n;
						animationEnd();
					}
				else if (image_index < 0)
					{
						image_index += n;
						animationEnd();
					}
			}

		// Collision.

		/**
		 * The collision box at position (x, y): left, top, right, bottom, right and bottom
		 * excluded; null with no mask and no sprite.
		 */
		public double[] bbox(double x, double y)
			{
				Sprite s = shape();
				if (s == null)
					return null;
				double l = x + (s.bboxLeft - s.xorig) * image_xscale;
				double r = x + (s.bboxRight - s.xorig) * image_xscale;
				double t = y + (s.bboxTop - s.yorig) * image_yscale;
				double b = y + (s.bboxBottom - s.yorig) * image_yscale;
				return new double[] { Math.min(l, r), Math.min(t, b), Math.max(l, r), Math.max(t, b) };
			}

		private static boolean overlap(double[] a, double[] b)
			{
				return a != null && b != null && a[0] < b[2] && b[0] < a[2] && a[1] < b[3] && b[1] < a[3];
			}

		/**
		 * True when this instance at (x, y) and other, their boxes overlapping, share a point that
		 * both shapes hold (Sprite.solidAt); the points tried are the pixel centres in both boxes.
		 */
		private boolean shapesMeet(double x, double y, double[] box, Entity other, double[] otherBox)
			{
				if (!shape().hasMasks() && !other.shape().hasMasks())
					return true;
				for (double py = Math.ceil(Math.max(box[1], otherBox[1]) - 0.5) + 0.5; py < Math.min(box[3], otherBox[3]); py++)
					for (double px = Math.ceil(Math.max(box[0], otherBox[0]) - 0.5) + 0.5; px < Math.min(box[2], otherBox[2]); px++)
						if (holds(x, y, px, py) && other.holds(other.x, other.y, px, py))
							return true;
				return false;
			}

		/** True when the shape, at (x, y), holds the point (px, py) of the room. */
		private boolean holds(double x, double y, double px, double py)
			{
				Sprite s = shape();
				return s.solidAt(image_index, (int) Math.floor((px - x) / image_xscale + s.xorig), (int) Math.floor((py - y) / image_yscale + s.yorig));
			}

		private Sprite shape()
			{
				return mask != null ? mask : sprite;
			}

		private <T> List<T> meeting(double x, double y, Class<T> type, boolean solidOnly, boolean firstOnly)
			{
				List<T> found = new ArrayList<>();
				double[] box = bbox(x, y);
				if (box == null || Room.CURRENT == null)
					return found;
				for (Entity e : Room.CURRENT.instances(Entity.class))
					{
						if (e == this || !type.isInstance(e) || (solidOnly && !e.solid))
							continue;
						double[] other = e.bbox(e.x, e.y);
						if (overlap(box, other) && shapesMeet(x, y, box, e, other))
							{
								found.add(type.cast(e));
								if (firstOnly)
									break;
							}
					}
				return found;
			}

		/** The instances of the type this one overlaps now, a copy safe to change the room in. */
		public <T> List<T> getCollisions(Class<T> type)
			{
				return meeting(x, y, type, false, false);
			}

		/** True when this instance at (x, y) would overlap no solid instance. */
		public boolean place_free(double x, double y)
			{
				return meeting(x, y, Entity.class, true, true).isEmpty();
			}

		/** True when this instance at (x, y) would overlap an instance of the type. */
		public boolean place_meeting(double x, double y, Class<? extends Entity> type)
			{
				return !meeting(x, y, type, false, true).isEmpty();
			}

		/** The gap between the two collision boxes; 0 when they touch or overlap. */
		public double distance_to_object(Entity other)
			{
				double[] a = bbox(x, y), b = other.bbox(other.x, other.y);
				if (a == null)
					a = new double[] { x, y, x, y };
				if (b == null)
					b = new double[] { other.x, other.y, other.x, other.y };
				double dx = Math.max(0, Math.max(a[0] - b[2], b[0] - a[2]));
				double dy = Math.max(0, Math.max(a[1] - b[3], b[1] - a[3]));
				return Math.sqrt(dx * dx + dy * dy);
			}

		/** The instance of the type whose position is closest to (x, y), or null. */
		public <T> T instance_nearest(double x, double y, Class<T> type)
			{
				T best = null;
				double bestDist = Double.POSITIVE_INFINITY;
				for (T t : Room.CURRENT.instances(type))
					{
						Entity e = (Entity) t;
						double d = GMLib.point_distance(x, y, e.x, e.y);
						if (d < bestDist)
							{
								bestDist = d;
								best = t;
							}
					}
				return best;
			}
	}
