/*
 * Shows a scrollable help screen built from res/help.txt. When it starts, each line is read, and
 * its leading '#' characters (at most three) are counted as a style index; that index picks the
 * font, the reusable text buffer and the row height for the line. Each frame, run() calls step(),
 * which handles mouse dragging with a fling, the up/down keys and exit keys, and then render(),
 * which draws the visible lines into the framebuffer. The scroll offset is kept in the shared
 * AR1Globals.global.helpScroll. The text buffers made in start() are disposed in end().
 */
package owg.lgm.ar1.accessories;

import com.jogamp.opengl.GL2ES1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import owg.lgm.Activity;
import owg.lgm.GMLib;
import owg.lgm.ResourceException;
import owg.lgm.gl.BMFontRenderer;
import owg.lgm.gl.BufferUsage;
import owg.lgm.gl.GradientText;
import owg.lgm.gl.Text;
import owg.lgm.gl.TextImpl;
import owg.lgm.in.EventQueue;
import owg.lgm.in.MB;
import owg.lgm.in.MouseEventType;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;
import owg.lgm.util.FILE;
import owg.lgm.util.Letterbox;
import owg.util.math.Clamp;
import owg.util.math.Vec1;

public class AR1Help implements Activity{

	/**
	 * style holds how many leading '#' were stripped (0 to 3), and text holds the rest of the
	 * line.
	 */
	protected static class Line {
		int style = 0;
		String text;
	}

	protected final ArrayList<Line> lines = new ArrayList<>();
	/**
	 * Counts the lines of each style; multiplied by heights, this gives the total content height.
	 */
	protected final int counts[] = new int[4];
	protected final transient BMFontRenderer fonts[] = new BMFontRenderer[] {
			AR1Fonts.A_12,
			AR1Fonts.A_26,
			AR1Fonts.A_16,
			AR1Fonts.A_14
	};
	protected final transient Text text[] = new Text[4];

	/**
	 * Row height in pixels for each style index, in parallel with fonts and text.
	 */
	protected final int[] heights = new int[] {
		19, 35, 23, 21
	};

	public AR1Help() {
	}

	/**
	 * Scroll velocity in pixels per step; it is subtracted from helpScroll, so positive values
	 * lower the offset.
	 */
	protected double vsp = 0;
	/**
	 * The last three per-step drag deltas, newest first, averaged on release to give the fling
	 * velocity.
	 */
	protected int[] accum = new int[3];
	protected boolean mouseDrag = false;
	protected double dragStart;
	protected double dragOffset;

	@Override
	public void start(GL2ES1 gl, ActivityChangeType type) {
		text[0] = new TextImpl(gl, fonts[0], 128, BufferUsage.DYNAMIC_DRAW);
		for (int i = 1; i < 4; i++) {
			text[i] = new GradientText(gl, fonts[i], 128, 0xFF0000FF, 0xFF00FFFF, BufferUsage.DYNAMIC_DRAW);
		}
		FILE f = GMLib.file("res/help.txt", false);
		try (InputStream in = f.read(); InputStreamReader sr = new InputStreamReader(in, StandardCharsets.UTF_8); BufferedReader br = new BufferedReader(sr);) {
			String str;
			while ((str = br.readLine()) != null) {
				Line line = new Line();

				// The index check comes first, so an empty or all-'#' line never reads past its
				// end. The cap of 3 means "####Title" gets style 3 and keeps the text "#Title".
				while (line.style < str.length() && str.charAt(line.style) == '#' && line.style < 3) {
					line.style++;
				}

				counts[line.style]++;
				line.text = str.substring(line.style);
				lines.add(line);
			}
		} catch (IOException ex) {
			throw new ResourceException("Failed to read "+f, ex);
		}
	}

	@Override
	public void run(GL2ES1 gl) {
		step();
		render();
	}

	protected int[] viewportSize = new int[2];
	protected float[] view = new float[4];

	protected void step() {
		double mx = Engine.EN.in.getMouseX();
		double my = Engine.EN.in.getMouseY();
		Room.CURRENT.getViewportSize(viewportSize, 0);
		Letterbox.getViewport(view, 0, Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight(), viewportSize[0], viewportSize[1]);
		// Maps surface mouse coordinates to port coordinates: subtract the letterbox offset
		// (view[0], view[1]), divide by the viewport size (view[2], view[3]) to get a 0..1
		// fraction, then scale by the port size.
		mx = (mx - view[0]) / view[2];
		my = (my - view[1]) / view[3];
		mx *= Room.PORT_WIDTH;
		my *= Room.PORT_HEIGHT;

		int totalHeight = 0;
		for (int i = 0; i < 4; i++) {
			totalHeight += counts[i] * heights[i];
		}

		EventQueue<MouseEventType, MB> mouseEvents = Engine.EN.in.getMouseEvents();
		for (int i = 0; i < mouseEvents.size(); i++) {
			if (mouseEvents.ids.get(i) == MB.LEFT) {
				if (mouseEvents.types.get(i) == MouseEventType.PRESS && !mouseDrag) {
					mouseDrag = true;
					dragStart = my;
					dragOffset = AR1Globals.global.helpScroll;
					vsp = 0;
				} else if (mouseEvents.types.get(i) == MouseEventType.RELEASE) {
					// Fling velocity is the mean of the last three drag deltas; for example,
					// deltas 6, 4 and 2 give vsp 4.
					vsp = (accum[0] + accum[1] + accum[2]) / 3.;
					mouseDrag = false;
					Arrays.fill(accum, 0);
				}
			}
		}

		if (mouseDrag) {
			// The offset is the value at press time plus the mouse's movement since then, so
			// moving the pointer by +10 in y lowers the scroll by 10. It is clamped between 0 and
			// totalHeight - PORT_HEIGHT.
			int ty = Clamp.clampH((int) (dragOffset - my + dragStart), 0, totalHeight - Room.PORT_HEIGHT);
			accum[2] = accum[1];
			accum[1] = accum[0];
			// This uses the same sign as vsp, which is subtracted from helpScroll below.
			accum[0] = AR1Globals.global.helpScroll - ty;
			AR1Globals.global.helpScroll = ty;
		}

		int dy = 0;
		if (GMLib.keyboard_check(VK.UP)) dy++;
		if (GMLib.keyboard_check(VK.DOWN)) dy--;

		// Holding a key adds 1 per step to vsp, so scrolling speeds up. Otherwise, and during a
		// drag, vsp goes through Vec1.accelerate with -1.
		if (dy != 0 && !mouseDrag) {
			vsp += dy;
		} else {
			vsp = Vec1.accelerate(vsp, -1);
		}

		// The cast truncates, so a velocity below 1 in magnitude moves nothing this step.
		int tmp = AR1Globals.global.helpScroll - (int)vsp;
		AR1Globals.global.helpScroll = Clamp.clampH(tmp, 0, totalHeight - Room.PORT_HEIGHT);

		// If clamping changed the result, the velocity is zeroed so it does not keep building
		// against an edge.
		if (AR1Globals.global.helpScroll != tmp) {
			vsp = 0;
		}


		if (GMLib.keyboard_check_pressed(VK.ENTER) || GMLib.keyboard_check_pressed(VK.ESCAPE)) {
			throw new ActivityChangeException(ActivityChangeType.PAUSE_RESUME, Room.CURRENT);
		}
	}

	protected void render() {
		// Draws at port resolution with a y-up orthographic projection. The framebuffer is blitted
		// to the surface even when beginRender returns false.
		if (Engine.EN.fbm.beginRender(Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight())) {
			Engine.EN.gl.glViewport(0, 0, Room.PORT_WIDTH, Room.PORT_HEIGHT);
			Engine.EN.gl.glMatrixMode(GL2ES1.GL_PROJECTION);
			Engine.EN.gl.glLoadIdentity();
			Engine.EN.gl.glOrthof(0, Room.PORT_WIDTH, 0, Room.PORT_HEIGHT, Short.MIN_VALUE, Short.MAX_VALUE);
			Engine.EN.gl.glMatrixMode(GL2ES1.GL_MODELVIEW);
			Engine.EN.gl.glLoadIdentity();

			renderDialog();

			Engine.EN.fbm.endRender();
		}

		Engine.EN.clear();
		Engine.EN.fbm.blit(Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight());
	}

	protected void renderDialog() {
		Engine.EN.gl.glClearColor(62/255.f, 64/255.f, 134/255.f, 1);
		Engine.EN.gl.glClear(GL2ES1.GL_COLOR_BUFFER_BIT);

		Engine.EN.gl.glColor4f(0, 1, 0, 1);

		Engine.EN.gl.glPushMatrix();
		// Each line shifts the matrix by its own height, and y mirrors that shift so lines fully
		// outside 0..PORT_HEIGHT can be skipped.
		Engine.EN.gl.glTranslatef(4, -AR1Globals.global.helpScroll, 0);
		int y = -AR1Globals.global.helpScroll;
		for (int i = 0; i < lines.size(); i++) {
			Line line = lines.get(i);

			// Only visible lines are built, because each style has a single text buffer that is
			// rebuilt right before each render.
			if (y < Room.PORT_HEIGHT && y > -heights[line.style]) {
				fonts[line.style].build(Engine.EN.gl, text[line.style], line.text, -1, -1, 0, 0);
				text[line.style].render(Engine.EN.gl);
			}

			Engine.EN.gl.glTranslatef(0, heights[line.style], 0);
			y += heights[line.style];
		}
		Engine.EN.gl.glPopMatrix();
	}

	@Override
	public void end(GL2ES1 gl, ActivityChangeType type) {
		for (int i = 0; i < 4; i++) {
			text[i].dispose();
		}
	}

	/**
	 * Switches to this activity by throwing, so a call to this method never returns normally.
	 */
	public void start() {
		throw new ActivityChangeException(ActivityChangeType.PAUSE_RESUME, this);
	}

}
