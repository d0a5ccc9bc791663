/*
 * Acts as a mouse-driven block editor. Each step it moves to the cursor; a left press places one
 * instance of the selected block type on a 32-pixel grid, and a right press destroys nearby blocks
 * of a fixed set of types, leaving an Explodd3 at each. The X and Z keys cycle global.objbjbj, and
 * that index is mapped to objectType. While creating is enabled, render draws a translucent
 * preview of that type's sprite.
 */
package owg.lgm.ar1;

import static owg.lgm.GMLib.*;
import static owg.lgm.ar1.accessories.AR1Globals.global;
import static owg.util.rethrow.Rethrow.rethrow;

import java.lang.reflect.Constructor;

import owg.lgm.Entity;
import owg.lgm.Sprite;
import owg.lgm.ar1.explodd.Explodd3;
import owg.lgm.ar1.fakedollidd.Misksolid;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.MB;
import owg.lgm.in.VK;
import owg.lgm.room.Room.ViewData;

public class Destcret extends Entity implements KeyListener {

	/**
	 * Set to 1 while the left button counts as pressed, so one press places one block. It resets
	 * to 0 on any step without a press.
	 */
	int placeHeld;
	/**
	 * Block class placed by a left press, set from global.objbjbj in createEvent and keyEvent. It
	 * stays null if that index is outside 0..8.
	 */
	Class<? extends Entity> objectType;
	/**
	 * Preview instance owned by render, rebuilt whenever its class no longer matches objectType.
	 */
	Entity dummy = null;

	public Destcret(double x, double y) {
		super(x, y, 0, false, true, false, "ballxx", null);
	}

	protected Destcret(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		placeHeld = 0;

		// This index-to-class table is repeated twice in keyEvent. All three copies must stay
		// identical, or the preview, the placed block and the key cycling will disagree.
		if (global.objbjbj == 0)
			objectType = Top.class;
		if (global.objbjbj == 1)
			objectType = Ground.class;
		if (global.objbjbj == 2)
			objectType = Bigruung.class;
		if (global.objbjbj == 3)
			objectType = Backgren.class;
		if (global.objbjbj == 4)
			objectType = Diagr.class;
		if (global.objbjbj == 5)
			objectType = Diagl.class;
		if (global.objbjbj == 6)
			objectType = Briggd.class;
		if (global.objbjbj == 7)
			objectType = Brigd3.class;
		if (global.objbjbj == 8)
			objectType = Brigd2.class;
	}

	@Override
	public void step() {

		// The distance checks in the right-click loops measure from this cursor position.
		x = mouse_x();
		y = mouse_y();

		// ceil, combined with the -32 at placement, picks the cell. For example, x=70 gives
		// ceil(2.19)=3 and a block at 64, while x=64 exactly gives 2 and a block at 32.
		int ckx = ceil(x / 32);
		int cky = ceil(y / 32);
		if (mouse_check_button_pressed(MB.LEFT)) {
			// Placing requires global.createc above zero. The new block is created only if
			// placeHeld was 0 before this press.
			if (global.createc > 0) {
				if (placeHeld == 0) {
					instance_create(-32 + ckx * 32, -32 + cky * 32, objectType);
				}
				placeHeld = 1;
			}
		} else
			placeHeld = 0;

		if (mouse_check_button_pressed(MB.RIGHT)) {
			if (global.destroyc > 0) {

				// Each loop removes instances of one type lying within distance 2 of the cursor
				// and spawns an Explodd3 at the instance origin plus 32,32. Diagr uses plus 96,32
				// instead.
				for (Diagl other : instances(Diagl.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}
				for(Diagr other : instances(Diagr.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+96, other.y+32, Explodd3.class);
						other.destroy();
					}
				}
				for(Misksolid other : instances(Misksolid.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}
				for(Top other : instances(Top.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}
				for(Ground other : instances(Ground.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}
				for(Bigruung other : instances(Bigruung.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				// Nothing, Object246 and Object247 can be destroyed here, although the selection
				// table never places them.
				for(Nothing other : instances(Nothing.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				for(Backgren other : instances(Backgren.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				for(Object246 other : instances(Object246.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				for(Object247 other : instances(Object247.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				for(Briggd other : instances(Briggd.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				for(Brigd2 other : instances(Brigd2.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

				for(Brigd3 other : instances(Brigd3.class)) {
					if (other.distance_to_object(this) < 2) {
						instance_create(other.x+32, other.y+32, Explodd3.class);
						other.destroy();
					}
				}

			}
		}
	}

	@Override
	public void render() {
		if (global.createc > 0) {

			// Unregistered instance of the selected type, used only for its sprite
			if (dummy == null || dummy.getClass() != objectType)
				try {
					// REGISTER is cleared so the reflective construction yields the unregistered
					// preview. The finally block restores it even when the constructor throws, so
					// later instance creation is not left unregistered.
					REGISTER = false;
					// Every selectable type needs a public (double, double) constructor; otherwise
					// getConstructor throws and the exception is rethrown.
					Constructor<? extends Entity> ctor = objectType.getConstructor(double.class, double.class);
					dummy = ctor.newInstance(0.0, 0.0);
				} catch (Exception err) {
					rethrow(err);
				} finally {
					REGISTER = true;
				}

			Sprite dummySprite = dummy.sprite;

			ViewData view = view();
			// Following draw_sprite_ext argument order, this draws frame 0, unscaled and
			// unrotated, at alpha 0.5, offset 320,128 from the view's top-left corner.
			draw_sprite_ext(dummySprite, 0, view.xview+320, view.yview+128, 1, 1, 0, -1, .5);
		}
	}

	// X and Z cycle through the placeable block types
	@Override
	public void keyEvent(KeyEventType type, VK key) {
		switch (type) {
		case PRESS:
			switch (key) {
			case X:
				// Increment with wraparound, so 8 becomes 9 and then 0.
				global.objbjbj++;
				if (global.objbjbj > 8) {
					global.objbjbj = 0;
				}
				if (global.objbjbj < 0) {
					global.objbjbj = 8;
				}

				if (global.objbjbj == 0)
					objectType = Top.class;
				if (global.objbjbj == 1)
					objectType = Ground.class;
				if (global.objbjbj == 2)
					objectType = Bigruung.class;
				if (global.objbjbj == 3)
					objectType = Backgren.class;
				if (global.objbjbj == 4)
					objectType = Diagr.class;
				if (global.objbjbj == 5)
					objectType = Diagl.class;
				if (global.objbjbj == 6)
					objectType = Briggd.class;
				if (global.objbjbj == 7)
					objectType = Brigd3.class;
				if (global.objbjbj == 8)
					objectType = Brigd2.class;
				// Returning skips super.keyEvent, so X and Z presses are consumed here. Other keys
				// and event types fall through to super.
				return;
			case Z:
				// Decrement with wraparound, so 0 becomes -1 and then 8.
				global.objbjbj--;
				if (global.objbjbj > 8) {
					global.objbjbj = 0;
				}
				if (global.objbjbj < 0) {
					global.objbjbj = 8;
				}

				if (global.objbjbj == 0)
					objectType = Top.class;
				if (global.objbjbj == 1)
					objectType = Ground.class;
				if (global.objbjbj == 2)
					objectType = Bigruung.class;
				if (global.objbjbj == 3)
					objectType = Backgren.class;
				if (global.objbjbj == 4)
					objectType = Diagr.class;
				if (global.objbjbj == 5)
					objectType = Diagl.class;
				if (global.objbjbj == 6)
					objectType = Briggd.class;
				if (global.objbjbj == 7)
					objectType = Brigd3.class;
				if (global.objbjbj == 8)
					objectType = Brigd2.class;
				return;
			default:
				break;
			}
		default:
			break;
		}
		super.keyEvent(type, key);
	}

}
