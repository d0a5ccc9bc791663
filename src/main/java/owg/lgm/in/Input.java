package owg.lgm.in;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import com.jogamp.newt.event.KeyEvent;
import com.jogamp.newt.event.MouseAdapter;
import com.jogamp.newt.event.MouseEvent;

/**
 * Keyboard and mouse state for one frame. The window's thread reports events as they come; the
 * engine calls update() at the start of each frame, and everything read during that frame comes
 * from the events up to then.
 */
public class Input extends MouseAdapter implements com.jogamp.newt.event.KeyListener
	{
		/** Key changes not yet taken by update(): the key, and whether it went down. */
		private final List<VK> pendingKeys = new ArrayList<>();
		private final List<Boolean> pendingDown = new ArrayList<>();
		private final StringBuilder pendingChars = new StringBuilder();
		private final EventQueue<MouseEventType, MB> pendingMouse = new EventQueue<>();
		private volatile double mouseX, mouseY;

		private final EnumSet<VK> held = EnumSet.noneOf(VK.class);
		private final EnumSet<VK> pressed = EnumSet.noneOf(VK.class);
		private final EnumSet<VK> released = EnumSet.noneOf(VK.class);
		private final StringBuilder typed = new StringBuilder();
		private final EventQueue<MouseEventType, MB> mouseEvents = new EventQueue<>();

		/** Takes the events reported since the last call as this frame's. */
		public synchronized void update()
			{
				pressed.clear();
				released.clear();
				int i = 0;
				for (; i < pendingKeys.size(); i++)
					{
						VK k = pendingKeys.get(i);
						if (pendingDown.get(i))
							{
								if (held.add(k))
									pressed.add(k);
							}
						// A key let go in the frame it went down counts as held for that frame, and
						// the rest of the events wait for the next one.
						else if (pressed.contains(k))
							break;
						else if (held.remove(k))
							released.add(k);
					}
				pendingKeys.subList(0, i).clear();
				pendingDown.subList(0, i).clear();
				typed.setLength(0);
				typed.append(pendingChars);
				pendingChars.setLength(0);
				mouseEvents.clear();
				mouseEvents.types.addAll(pendingMouse.types);
				mouseEvents.ids.addAll(pendingMouse.ids);
				pendingMouse.clear();
			}

		/** Reports a key going down (down true) or up. */
		public synchronized void key(VK key, boolean down)
			{
				pendingKeys.add(key);
				pendingDown.add(down);
			}

		/** Reports a typed character: '\b' for backspace and '\n' for enter. */
		public synchronized void type(char ch)
			{
				pendingChars.append(ch);
			}

		/** Reports a mouse button event at surface pixel (x, y), origin top left. */
		public synchronized void mouse(MouseEventType type, MB button, double x, double y)
			{
				mouseX = x;
				mouseY = y;
				pendingMouse.add(type, button);
			}

		/** Lets go of every held key, as when the window loses the keyboard and misses releases. */
		public synchronized void releaseAll()
			{
				for (VK k : held)
					key(k, false);
			}

		public double getMouseX()
			{
				return mouseX;
			}

		public double getMouseY()
			{
				return mouseY;
			}

		/** The mouse button events of this frame, in order; the same queue all frame. */
		public EventQueue<MouseEventType, MB> getMouseEvents()
			{
				return mouseEvents;
			}

		/** The characters typed this frame. */
		public CharSequence getTypedChars()
			{
				return typed;
			}

		public boolean isHeld(VK key)
			{
				return held.contains(key);
			}

		public boolean isPressed(VK key)
			{
				return pressed.contains(key);
			}

		public boolean isReleased(VK key)
			{
				return released.contains(key);
			}

		/** True if the button was pressed this frame. */
		public boolean isPressed(MB button)
			{
				for (int i = 0; i < mouseEvents.size(); i++)
					if (mouseEvents.ids.get(i) == button && mouseEvents.types.get(i) == MouseEventType.PRESS)
						return true;
				return false;
			}

		/** Keys that went down this frame. */
		public EnumSet<VK> pressedKeys()
			{
				return pressed.isEmpty() ? EnumSet.noneOf(VK.class) : EnumSet.copyOf(pressed);
			}

		/** Keys held this frame. */
		public EnumSet<VK> heldKeys()
			{
				return held.isEmpty() ? EnumSet.noneOf(VK.class) : EnumSet.copyOf(held);
			}

		/** Keys that came up this frame. */
		public EnumSet<VK> releasedKeys()
			{
				return released.isEmpty() ? EnumSet.noneOf(VK.class) : EnumSet.copyOf(released);
			}

		@Override
		public void keyPressed(KeyEvent e)
			{
				short code = e.getKeyCode();
				if (code == KeyEvent.VK_BACK_SPACE)
					type('\b');
				else if (code == KeyEvent.VK_ENTER)
					type('\n');
				else if (e.isPrintableKey() && e.getKeyChar() != 0)
					type(e.getKeyChar());
				VK k = VK.of(code);
				if (k != null && !e.isAutoRepeat())
					key(k, true);
			}

		@Override
		public void keyReleased(KeyEvent e)
			{
				VK k = VK.of(e.getKeyCode());
				if (k != null && !e.isAutoRepeat())
					key(k, false);
			}

		@Override
		public void mousePressed(MouseEvent e)
			{
				MB b = button(e);
				if (b != null)
					mouse(MouseEventType.PRESS, b, e.getX(), e.getY());
			}

		@Override
		public void mouseReleased(MouseEvent e)
			{
				MB b = button(e);
				if (b != null)
					mouse(MouseEventType.RELEASE, b, e.getX(), e.getY());
			}

		@Override
		public void mouseMoved(MouseEvent e)
			{
				mouseX = e.getX();
				mouseY = e.getY();
			}

		@Override
		public void mouseDragged(MouseEvent e)
			{
				mouseMoved(e);
			}

		private static MB button(MouseEvent e)
			{
				switch (e.getButton())
					{
						case MouseEvent.BUTTON1:
							return MB.LEFT;
						case MouseEvent.BUTTON2:
							return MB.MIDDLE;
						case MouseEvent.BUTTON3:
							return MB.RIGHT;
						default:
							return null;
					}
			}
	}
