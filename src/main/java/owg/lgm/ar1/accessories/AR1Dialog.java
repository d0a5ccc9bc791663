/*
 * Runs a scripted modal dialog as an Activity by replaying the subclass's dialog() from the top on
 * every frame. Each prompt method returns the answer stored in responses under its message text,
 * or throws ConverseException when no answer exists yet. run catches that exception, reads this
 * frame's mouse and keyboard input in step, and draws the room with the prompt on top. Once
 * confirm stores an answer, the next replay gets past that prompt and reaches the next one. sleep
 * works the same way through SleepException and a per-replay counter, and when dialog() finishes
 * normally, run hands control back to the current room.
 */
package owg.lgm.ar1.accessories;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.HashMap;

import owg.lgm.Activity;
import owg.lgm.Background;
import owg.lgm.Fonts;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.gl.AttribArray;
import owg.lgm.gl.BMFontRenderer;
import owg.lgm.gl.BufferUsage;
import owg.lgm.gl.DataType;
import owg.lgm.gl.DrawCommand;
import owg.lgm.gl.IndexBufferObject;
import owg.lgm.gl.Mesh;
import owg.lgm.gl.PrimitiveType;
import owg.lgm.gl.Tex2D;
import owg.lgm.gl.VertexAttribute;
import owg.lgm.gl.VertexBufferObjectF;
import owg.lgm.in.MB;
import owg.lgm.in.MouseEventType;
import owg.lgm.in.VK;
import owg.lgm.plaf.Engine;
import owg.lgm.room.ActivityChangeException;
import owg.lgm.room.ActivityChangeType;
import owg.lgm.room.Room;
import owg.lgm.util.Letterbox;
import owg.util.math.IntDiv;
import owg.util.math.Matrix4x4F;
import owg.util.math.Modulo;

public abstract class AR1Dialog implements Activity
	{
		protected static enum Mode
			{
				HORIZONTAL, VERTICAL, STRING;
			}
		
		protected static final String[] OK_OPTION = { "OK" };
		protected static final String[] YES_NO_OPTION = { "Yes", "No" };
		
		@SuppressWarnings("serial")
		public static class ConverseException extends RuntimeException
			{
				public final String[] options;
				public final Mode mode;
				
				/**
				 * An empty options list becomes OK_OPTION, so a call with no options still gives
				 * run an element 0 to read.
				 */
				public ConverseException(String message, Mode mode, String ... options)
					{
						super(message);
						this.mode = mode;
						this.options = (options.length == 0) ? OK_OPTION : options;
					}
			}
		
		@SuppressWarnings("serial")
		public static class SleepException extends RuntimeException
			{
				
			}
		
		/**
		 * Answers keyed by message text: an Integer option index for button prompts and a String
		 * for text prompts. Entries are never removed, so a prompt whose text was already answered
		 * returns at once. One text must not serve both a text prompt and a button prompt, or the
		 * cast in the reading method fails.
		 */
		protected final HashMap<String, Object> responses = new HashMap<>();
		
		protected String currentMessage;
		protected String[] currentOptions;
		protected Mode currentMode;
		
		/**
		 * Text being edited in STRING mode. It is seeded with the default whenever a new message
		 * appears and kept across frames while the message stays the same.
		 */
		protected StringBuilder stringInput = new StringBuilder();
		
		protected int selection;
		
		/**
		 * Option index held down with Space, or -1; it is confirmed only if it is still the
		 * selection when Space is released.
		 */
		protected int kbPressed = -1;
		
		/**
		 * Recomputed on every step; -1 when the mouse is over no button.
		 */
		protected int mouseHover = -1;
		/**
		 * Set by a left press over a button and cleared on the matching release.
		 */
		protected int mousePressed = -1;
		
		/**
		 * Frames each arrow key or Enter has been held, passed to trigger for auto-repeat.
		 */
		int repeatL = 0;
		int repeatR = 0;
		int repeatU = 0;
		int repeatD = 0;
		int repeatE = 0;
		
		/**
		 * These start false, so a key already held when the dialog opens does nothing until it has
		 * been released once.
		 */
		boolean releasedL = false;
		boolean releasedR = false;
		boolean releasedU = false;
		boolean releasedD = false;
		boolean releasedE = false;
		
		/**
		 * sleepPtr counts the sleep calls reached in the current replay, sleepCount is how many
		 * sleeps have finished, and sleepTime is the nanoseconds built up by the one in progress.
		 */
		protected int sleepPtr;
		protected long sleepTime = 0;
		protected int sleepCount = 0;
		
		Background uiMessageBox = Background.get("messagbacc");
		
		Sprite uiButton = Sprite.get("butonmess");
		Sprite uiStipple = Sprite.get("stipplemess");
		
		BMFontRenderer font;
		
		int messageColor;
		
		int selectionColor;
		
		int optionColor;
		
		VertexBufferObjectF boxVBO;
		IndexBufferObject boxIBO;
		Mesh boxMesh;
		
		Mesh stippleMesh;
		
		/**
		 * Scratch arrays: the room port size, and the letterboxed viewport as x, y, width, height,
		 * which step uses to map the mouse.
		 */
		protected int[] viewportSize;
		protected float[] view;
		
		/**
		 * Texture matrix reused by renderStipple; only entries 0 and 4 are changed.
		 */
		protected float[] tm;
		
		public AR1Dialog()
			{
				uiStipple.setTextureRepeat(true);
				
				font = Fonts.get(null);
				
				messageColor = GMLib.merge_color(java.awt.Color.GREEN.getRGB(), java.awt.Color.CYAN.getRGB(), 1.0 / 2.0);
				selectionColor = GMLib.merge_color(java.awt.Color.WHITE.getRGB(), java.awt.Color.RED.getRGB(), 1.0 / 4.0);
				optionColor = GMLib.merge_color(java.awt.Color.WHITE.getRGB(), java.awt.Color.RED.getRGB(), 1.0 / 2.0);
				
				viewportSize = new int[2];
				view = new float[4];
				
				tm = Matrix4x4F.newIdentityMatrix4x4F();
			}
		
		@Override
		public void start(GL2ES1 gl, ActivityChangeType type)
			{
				// Sixteen vertices form a 4x4 grid of x, y, u, v floats, 16 bytes each, rewritten
				// by renderBox on every draw.
				int vertCount = 16;
				FloatBuffer verts = ByteBuffer.allocateDirect(4 * 4 * vertCount).order(ByteOrder.nativeOrder())
						.asFloatBuffer();
				
				boxVBO = new VertexBufferObjectF(gl, verts, BufferUsage.DYNAMIC_DRAW);
				
				// Nine grid cells, two triangles each, three indices per triangle.
				int indCount = 3 * 3 * 6;
				ShortBuffer inds = ByteBuffer.allocateDirect(2 * indCount).order(ByteOrder.nativeOrder())
						.asShortBuffer();
				
				for (int y = 0; y < 3; y++)
					{
						for (int x = 0; x < 3; x++)
							{
								// Grid vertex (x, y) has index y*4+x; e.g. the cell x=1, y=2 uses
								// 9, 13, 10 and 10, 13, 14.
								inds.put((short) (y * 4 + x)).put((short) ((y + 1) * 4 + x)).put((short) (y * 4 + x + 1));
								inds.put((short) (y * 4 + x + 1)).put((short) ((y + 1) * 4 + x))
										.put((short) ((y + 1) * 4 + x + 1));
							}
					}
				
				inds.flip();
				
				boxIBO = new IndexBufferObject(gl, inds, BufferUsage.STATIC_DRAW);
				
				boxMesh = new Mesh(
						DrawCommand.drawElements(boxIBO, PrimitiveType.TRIANGLES, indCount, DataType.UNSIGNED_SHORT, 0L),
						new AttribArray(boxVBO, VertexAttribute.POSITION, 2, DataType.FLOAT, 4 * 4, 0L),
						new AttribArray(boxVBO, VertexAttribute.TEXTURE_COORDINATE_0, 2, DataType.FLOAT, 4 * 4, 2 * 4L));
				
				// Registers the buffers with the mesh; end() disposes only the two meshes.
				boxMesh.autoDestroy(boxIBO);
				boxMesh.autoDestroy(boxVBO);
				
				FloatBuffer stippleVerts = ByteBuffer.allocateDirect(4 * 2 * 4).order(ByteOrder.nativeOrder())
						.asFloatBuffer();
				
				// Unit square corners, used both as positions and as texture coordinates;
				// renderStipple scales them and draws the outline as a line loop.
				stippleVerts.put(1).put(0);
				stippleVerts.put(0).put(0);
				stippleVerts.put(0).put(1);
				stippleVerts.put(1).put(1);
				
				stippleVerts.flip();
				
				VertexBufferObjectF stippleVBO = new VertexBufferObjectF(Engine.EN.gl, stippleVerts,
						BufferUsage.STATIC_DRAW);
				
				stippleMesh = new Mesh(
						DrawCommand.drawArrays(PrimitiveType.LINE_LOOP, 0, 4),
						new AttribArray(stippleVBO, VertexAttribute.POSITION, 2, DataType.FLOAT, 4 * 2, 0L),
						new AttribArray(stippleVBO, VertexAttribute.TEXTURE_COORDINATE_0, 2, DataType.FLOAT, 4 * 2, 0L));
				
				stippleMesh.autoDestroy(stippleVBO);
			}
		
		@Override
		public void run(GL2ES1 gl)
			{
				try
					{
						// Reset every frame so sleep calls are counted from the start of this
						// replay.
						sleepPtr = 0;
						
						try
							{
								dialog();
							}
						catch (ActivityChangeException e)
							{
								// An activity change requested inside dialog() ends the current
								// room before the exception passes on.
								Room.CURRENT.end(gl, e.type);
								
								throw e;
							}
						
						// Reaching this line means dialog() ran to the end with every prompt
						// answered and every sleep finished.
						throw new ActivityChangeException(ActivityChangeType.PAUSE_RESUME, Room.CURRENT);
					}
				catch (ConverseException e)
					{
						// Null-safe comparison. Input state resets only when the prompt text
						// changes, so a prompt shown again on later frames keeps its typed text,
						// selection and pressed state.
						if (currentMessage == null ? e.getMessage() != null : !currentMessage.equals(e.getMessage()))
							{
								stringInput.setLength(0);
								// For STRING prompts options[0] is the default text; in the other
								// modes it is copied too, but stringInput is not read there.
								stringInput.append(e.options[0]);
								
								selection = 0;
								
								kbPressed = -1;
								
								mouseHover = -1;
								mousePressed = -1;
							}
						
						currentMessage = e.getMessage();
						currentOptions = e.options;
						currentMode = e.mode;
						
						step();
						render();
					}
				catch (AR1Dialog.SleepException e)
					{
						// Clearing the prompt makes render draw only the room, and step is
						// skipped, so input is ignored while sleeping.
						currentMessage = null;
						currentOptions = null;
						currentMode = null;
						
						render();
					}
			}
		
		protected void step()
			{
				double mx = Engine.EN.in.getMouseX();
				double my = Engine.EN.in.getMouseY();
				
				Room.CURRENT.getViewportSize(viewportSize, 0);
				Letterbox.getViewport(view, 0, Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight(),
						viewportSize[0], viewportSize[1]);
				
				// Maps the mouse from surface pixels into the viewport's 0..1 range, then into
				// port units; e.g. a mouse at view[0] + view[2]/2 gives 0.5, then PORT_WIDTH/2.
				mx = (mx - view[0]) / view[2];
				my = (my - view[1]) / view[3];
				
				mx *= Room.PORT_WIDTH;
				my *= Room.PORT_HEIGHT;
				
				GMLib.draw_set_font(font);
				
				mouseHover = -1;
				if (currentMode == Mode.STRING)
					{
						CharSequence chars = Engine.EN.in.getTypedChars();
						GMLib.draw_set_font(font);
						for (int i = 0; i < chars.length(); i++)
							{
								char ch = chars.charAt(i);
								if (ch == '\b')
									{
										// Backspace on empty input leaves it empty.
										stringInput.setLength(Math.max(0, stringInput.length() - 1));
									}
								else if ((ch == '\n') || (ch == '\r'))
									{
										// Enter ends input for this frame; characters typed after
										// it are dropped. It counts as held for the next prompt.
										repeatE = 1;
										confirm();
										
										return;
									}
								else
									{
										// Characters with no glyph in the font are dropped. A
										// character that brings the width to 112 or more is
										// removed again, which keeps the text inside the 128-wide
										// box drawn from x 264.
										if (font.chars.containsKey(ch))
											{
												stringInput.append(ch);
												if (GMLib.string_width(stringInput) >= 112)
													{
														stringInput.setLength(stringInput.length() - 1);
													}
											}
									}
							}
					}
				else if (currentOptions != null)
					{
						int ow = getOptionWidth();
						int oh = getOptionHeight();
						for (int i = 0; i < currentOptions.length; i++)
							{
								int ox = getOptionX(i);
								int oy = getOptionY(i);
								
								// Horizontal test uses half the shared button width; the vertical
								// test excludes both edges. Where buttons overlap, the higher
								// index wins because the loop keeps the last match.
								if (Math.abs(mx - ox) <= (ow / 2) && my > oy && my < oy + oh)
									{
										mouseHover = i;
									}
							}
						
						for (int i = 0; i < Engine.EN.in.getMouseEvents().size(); i++)
							{
								MouseEventType type = Engine.EN.in.getMouseEvents().types.get(i);
								MB mb = Engine.EN.in.getMouseEvents().ids.get(i);
								
								if (mb == MB.LEFT)
									{
										// A press is ignored while Space holds an option, so a
										// mouse press and a keyboard press are never active
										// together.
										if ((type == MouseEventType.PRESS) && (mouseHover != -1) && (kbPressed == -1))
											{
												selection = mouseHover;
												
												mousePressed = mouseHover;
											}
										else if ((type == MouseEventType.RELEASE) && (mousePressed != -1))
											{
												// Confirms only when released over the option that
												// was pressed; releasing anywhere else cancels.
												if (mousePressed == mouseHover)
													{
														confirm();
													}
												
												mousePressed = -1;
											}
									}
							}
						
						// Keys are ignored while the mouse button holds an option.
						if (mousePressed == -1)
							{
								if (GMLib.keyboard_check(VK.LEFT))
									{
										// Left and Right act only in HORIZONTAL mode, Up and Down
										// only in VERTICAL mode; Enter works in both. Modulo.mod
										// wraps, so with two options, selection 0 minus 1 gives 1.
										if (releasedL && (currentMode == Mode.HORIZONTAL))
											{
												if (trigger(++repeatL))
													{
														selection = Modulo.mod(selection - 1, currentOptions.length);
													}
											}
									}
								else
									{
										releasedL = true;
										repeatL = 0;
									}
								if (GMLib.keyboard_check(VK.RIGHT))
									{
										if (releasedR && (currentMode == Mode.HORIZONTAL))
											{
												if (trigger(++repeatR))
													{
														selection = Modulo.mod(selection + 1, currentOptions.length);
													}
											}
									}
								else
									{
										releasedR = true;
										repeatR = 0;
									}
								if (GMLib.keyboard_check(VK.UP))
									{
										if (releasedU && (currentMode == Mode.VERTICAL))
											{
												if (trigger(++repeatU))
													{
														selection = Modulo.mod(selection - 1, currentOptions.length);
													}
											}
									}
								else
									{
										releasedU = true;
										repeatU = 0;
									}
								if (GMLib.keyboard_check(VK.DOWN))
									{
										if (releasedD && (currentMode == Mode.VERTICAL))
											{
												if (trigger(++repeatD))
													{
														selection = Modulo.mod(selection + 1, currentOptions.length);
													}
											}
									}
								else
									{
										releasedD = true;
										repeatD = 0;
									}
								if (GMLib.keyboard_check(VK.ENTER))
									{
										if (releasedE)
											{
												if (trigger(++repeatE))
													{
														confirm();
													}
											}
									}
								else
									{
										releasedE = true;
										repeatE = 0;
									}
								
								if (GMLib.keyboard_check_pressed(VK.SPACE) && (kbPressed == -1))
									{
										kbPressed = selection;
									}
								// Left or Right can move the selection while Space is held, and
								// then the release confirms nothing.
								if (GMLib.keyboard_check_released(VK.SPACE) && (kbPressed != -1))
									{
										if (kbPressed == selection)
											{
												confirm();
											}
										
										kbPressed = -1;
									}
							}
					}
			}
		
		protected void confirm()
			{
				// Stores a String in STRING mode and an Integer index otherwise; the prompt call
				// reads it back on the next replay.
				if (currentMode == Mode.STRING)
					{
						responses.put(currentMessage, stringInput.toString());
					}
				else
					{
						responses.put(currentMessage, selection);
					}
			}
		
		protected boolean trigger(int repeater)
			{
				// Fires on the first held frame, then from frame 21 on every odd frame: 1, 21, 23,
				// 25 and so on.
				return (repeater == 1) || ((repeater > 20) && ((repeater % 2) == 1));
			}
		
		protected void render()
			{
				// The room is drawn first, then the dialog is drawn through Engine.EN.fbm with a
				// projection in room-port units, so the coordinates below are port pixels. clear
				// and blit then show the result on the surface.
				Room.CURRENT.render();
				
				if (Engine.EN.fbm.beginRender(Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight()))
					{
						Engine.EN.gl.glViewport(0, 0, Room.PORT_WIDTH, Room.PORT_HEIGHT);
						
						Engine.EN.gl.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
						Engine.EN.gl.glLoadIdentity();
						Engine.EN.gl.glOrthof(0, Room.PORT_WIDTH, 0, Room.PORT_HEIGHT, Short.MIN_VALUE, Short.MAX_VALUE);
						Engine.EN.gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
						Engine.EN.gl.glLoadIdentity();
						
						renderDialog();
						
						Engine.EN.fbm.endRender();
					}
				
				Engine.EN.clear();
				Engine.EN.fbm.blit(Engine.EN.getSurfaceWidth(), Engine.EN.getSurfaceHeight());
			}
		
		protected void renderDialog()
			{
				GMLib.draw_set_font(font);
				
				GMLib.draw_set_color(messageColor);
				GMLib.draw_set_halign(1);
				GMLib.draw_set_valign(2);
				
				if (currentMessage != null)
					{
						// Vertical menus put the message above the column of buttons that starts
						// at y 128; other modes put it at 224, above the row at 256.
						int baseY = (currentMode == Mode.VERTICAL) ? (96) : (256 - 32);
						int w = GMLib.string_width_ext(currentMessage, -1, 512);
						int h = GMLib.string_height_ext(currentMessage, -1, 512);
						
						// Box padded by 16 on every side of the wrapped text and centred on x 320;
						// e.g. text 200 by 40 at baseY 224 gives a box at (204, 168) sized 232 by
						// 72.
						renderBox(uiMessageBox.tex, false, 320 - w / 2 - 16, baseY - h - 16, w + 32, h + 32);
						
						GMLib.draw_text_ext(320, baseY, currentMessage, -1, 512);
					}
				
				if (currentMode == Mode.STRING)
					{
						renderBox(uiMessageBox.tex, false, 256, 256 + 9, 128, 32);
						
						GMLib.draw_set_color(selectionColor);
						GMLib.draw_set_halign(0);
						GMLib.draw_set_valign(1);
						
						// The caret shows for 20 frames out of every 40. It is appended only for
						// drawing and removed right after, so confirm never sees it.
						boolean bar = (Engine.EN.time % 40) < 20;
						
						if (bar)
							{
								stringInput.append('\u00a6');
							}
						
						GMLib.draw_text(256 + 8, 256 + 24, stringInput);
						
						if (bar)
							{
								stringInput.setLength(stringInput.length() - 1);
							}
					}
				else if (currentOptions != null)
					{
						GMLib.draw_set_valign(1);
						
						int ow = getOptionWidth();
						int oh = getOptionHeight();
						for (int i = 0; i < currentOptions.length; i++)
							{
								int ox = getOptionX(i);
								int oy = getOptionY(i);
								
								int texIndex;
								// Texture 2 is the pressed look, used while a mouse press is still
								// over the option or Space is held on the selection; texture 1
								// marks the selection and texture 0 the rest.
								if (((mousePressed == i) && (mouseHover == i)) || ((kbPressed == i) && (selection == i)))
									{
										texIndex = 2;
										GMLib.draw_set_color(optionColor);
									}
								else if (selection == i)
									{
										texIndex = 1;
										GMLib.draw_set_color(selectionColor);
									}
								else
									{
										texIndex = 0;
										GMLib.draw_set_color(optionColor);
									}
								
								renderBox(uiButton.textures[texIndex], false, ox - ow / 2, oy, ow, oh);
								if (selection == i)
									{
										// Dotted outline inset 3.5 inside the selected button.
										renderStipple(uiStipple.textures[texIndex], ox - ow / 2 + 3.5f, oy + 3.5f, ow
												- 7, oh - 7);
									}
								GMLib.draw_text(ox, oy + oh / 2, currentOptions[i]);
							}
					}
				
				GMLib.draw_set_halign(0);
				GMLib.draw_set_valign(0);
			}
		
		protected int getOptionWidth()
			{
				// Every button shares the widest option's width plus 32; e.g. a widest text of 40
				// gives 72.
				int ow = 0;
				for (int i = 0; i < currentOptions.length; i++)
					{
						ow = Math.max(ow, GMLib.string_width(currentOptions[i]));
					}
				ow += 32;
				
				return ow;
			}
		
		protected int getOptionHeight()
			{
				// Also the row step in getOptionY, so vertical menu buttons touch.
				return 48;
			}
		
		protected int getOptionX(int option)
			{
				if (currentMode == Mode.VERTICAL)
					{
						return 320;
					}
				else
					{
						// Horizontal buttons are centred on 320 and spaced 160 apart: two options
						// give 240 and 400, three give 160, 320 and 480.
						return 320 + 40 * 4 * (-currentOptions.length + 1 + 2 * option) / 2;
					}
			}
		
		protected int getOptionY(int option)
			{
				if (currentMode == Mode.VERTICAL)
					{
						// Rows start at 128 and step by 48, the button height.
						return 128 + option * (48);
					}
				else
					{
						return 256;
					}
			}
		
		protected void renderStipple(Tex2D tex, float x0, float y0, float w, float h)
			{
				tex.begin();
				
				Engine.EN.gl.glColor4f(1, 1, 1, 1);
				
				Engine.EN.gl.glPushMatrix();
				Engine.EN.gl.glTranslatef(x0, y0, 0);
				Engine.EN.gl.glScalef(w, h, 0);
				
				Engine.EN.gl.glMatrixMode(GL2ES1.GL_TEXTURE);
				// In column-major order, entry 0 scales s and entry 4 adds t to s, so s = (w*x +
				// h*y)/texWidth. The pattern therefore repeats every texWidth pixels along both
				// the horizontal and the vertical edges, while t stays unchanged.
				tm[0] = w / tex.texWidth;
				tm[4] = h / tex.texWidth;
				Engine.EN.gl.glLoadMatrixf(tm, 0);
				stippleMesh.render(Engine.EN.gl);
				// The texture matrix is reset first, then the mode returns to modelview so that
				// glPopMatrix undoes the translate and scale rather than acting on the texture
				// stack.
				Engine.EN.gl.glLoadIdentity();
				Engine.EN.gl.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
				
				Engine.EN.gl.glPopMatrix();
				
				tex.end();
			}
		
		protected void renderBox(Tex2D tex, boolean invert, int x0, int y0, int w, int h)
			{
				FloatBuffer verts = boxVBO.getData();
				
				// Nine-slice layout: the corners keep half the texture's data size. E.g. 32x32
				// data and a 100-wide box give columns at x0, x0+16, x0+84 and x0+100, and the
				// middle is stretched from texcoord 0.5.
				float x1 = x0 + tex.dataWidth / 2f;
				float y1 = y0 + tex.dataHeight / 2f;
				
				float x3 = x0 + w;
				float y3 = y0 + h;
				
				float x2 = x3 - tex.dataWidth / 2f;
				float y2 = y3 - tex.dataHeight / 2f;
				
				float uLeft;
				float uRight;
				
				// invert swaps the low and high texture coordinates; the same pair serves for both
				// u and v, so it flips both axes.
				if (invert)
					{
						uLeft = 1;
						uRight = 0;
					}
				else
					{
						uLeft = 0;
						uRight = 1;
					}
				
				// Rows are written in the index order start() built, with row y, column x at
				// position y*4+x.
				verts.put(x0).put(y0).put(uLeft).put(uLeft);
				verts.put(x1).put(y0).put(0.5f).put(uLeft);
				verts.put(x2).put(y0).put(0.5f).put(uLeft);
				verts.put(x3).put(y0).put(uRight).put(uLeft);
				
				verts.put(x0).put(y1).put(uLeft).put(0.5f);
				verts.put(x1).put(y1).put(0.5f).put(0.5f);
				verts.put(x2).put(y1).put(0.5f).put(0.5f);
				verts.put(x3).put(y1).put(uRight).put(0.5f);
				
				verts.put(x0).put(y2).put(uLeft).put(0.5f);
				verts.put(x1).put(y2).put(0.5f).put(0.5f);
				verts.put(x2).put(y2).put(0.5f).put(0.5f);
				verts.put(x3).put(y2).put(uRight).put(0.5f);
				
				verts.put(x0).put(y3).put(uLeft).put(uRight);
				verts.put(x1).put(y3).put(0.5f).put(uRight);
				verts.put(x2).put(y3).put(0.5f).put(uRight);
				verts.put(x3).put(y3).put(uRight).put(uRight);
				
				// flip limits the buffer to the 64 floats just written, before update.
				verts.flip();
				
				boxVBO.update();
				
				Engine.EN.gl.glColor4f(1, 1, 1, 1);
				
				tex.begin();
				
				boxMesh.render(Engine.EN.gl);
				
				tex.end();
			}
		
		@Override
		public void end(GL2ES1 gl, ActivityChangeType type)
			{
				boxMesh.dispose();
				stippleMesh.dispose();
			}
		
		/**
		 * Called again from the start on every frame. Prompts and sleeps must come in the same
		 * order each time, since they are matched by message text and by sleepPtr.
		 */
		public abstract void dialog() throws ConverseException, SleepException;
		
		public void show_message(String message) throws ConverseException
			{
				if (!responses.containsKey(message))
					{
						throw new ConverseException(message, Mode.HORIZONTAL);
					}
			}
		
		/**
		 * True when the first option, "Yes", was chosen.
		 */
		public boolean show_question(String message) throws ConverseException
			{
				Integer r = (Integer) responses.get(message);
				if (r == null)
					{
						throw new ConverseException(message, Mode.HORIZONTAL, YES_NO_OPTION);
					}
				else
					{
						return r == 0;
					}
			}
		
		public int show_message_ext(String message, String ... options) throws ConverseException
			{
				Integer r = (Integer) responses.get(message);
				if (r == null)
					{
						throw new ConverseException(message, Mode.HORIZONTAL, options);
					}
				else
					{
						return r;
					}
			}
		
		public int show_menu(String message, String ... options) throws ConverseException
			{
				Integer r = (Integer) responses.get(message);
				if (r == null)
					{
						throw new ConverseException(message, Mode.VERTICAL, options);
					}
				else
					{
						return r;
					}
			}
		
		/**
		 * def seeds the text box; once confirmed, the typed text is returned.
		 */
		public String get_string(String message, String def)
			{
				String r = (String) responses.get(message);
				if (r == null)
					{
						throw new ConverseException(message, Mode.STRING, def);
					}
				else
					{
						return r;
					}
			}
		
		public void sleep(int millis) throws SleepException
			{
				// Only the sleep at position sleepCount waits; earlier sleeps that already
				// finished pass straight through.
				if (sleepPtr == sleepCount)
					{
						// E.g. with a 60 fps target each frame adds roundDiv(1e9, 60) = 16666667
						// ns, so sleep(100) throws on six frames and passes on the seventh, once
						// 100000002 ns have built up.
						long nanos = (millis * 1000000L);
						
						if (sleepTime < nanos)
							{
								sleepTime += IntDiv.roundDiv(1000000000, Engine.EN.animator.getTargetFPS());
								
								throw new SleepException();
							}
						
						sleepCount++;
						sleepTime = 0;
					}
				sleepPtr++;
			}
		
		public void start() throws ActivityChangeException
			{
				// Always throws, so code after a call to start() does not run unless the caller
				// catches the exception.
				throw new ActivityChangeException(ActivityChangeType.PAUSE_RESUME, this);
			}
		
		public static void simple_message(final String string)
			{
				// One-prompt anonymous dialog; because start() throws, simple_message never
				// returns normally.
				new AR1Dialog()
					{
						@Override
						public void dialog() throws ConverseException
							{
								show_message(string);
							}
					}.start();
			}
	}
