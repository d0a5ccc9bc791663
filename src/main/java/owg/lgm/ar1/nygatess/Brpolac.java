/*
 * Draws the closed-door sprite until alarm 0, set to 2 in createEvent, fires and finds the global
 * elementye positive. The door is hidden by its own visi flag, which render checks, rather than by
 * the entity's visible field.
 */
package owg.lgm.ar1.nygatess;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;

public class Brpolac extends Entity
{

    boolean visi;

    public Brpolac(double x, double y) {
		this(x, y, 4, false, true, false, "closedoor", null);
	}

	protected Brpolac(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void createEvent() {
		alarm[0] = 2;
		visi = true;
	}

	@Override
	public void render() {
		if(visi) GMLib.draw_sprite(sprite,image_index, x, y);
	}

	@Override
	public void alarmTriggered(final int alarmIndex) {
		switch(alarmIndex) {
		case 0:
			// Alarm 0 is not re-armed here, so this check runs only once.
			if (AR1Globals.global.elementye > 0) visi = false;
			break;
		default:
			super.alarmTriggered(alarmIndex);
		}
	}
}
