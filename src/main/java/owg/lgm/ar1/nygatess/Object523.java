/*
 * Draws a closed door plus up to four key sprites beside it, one for each of four global counters
 * that exceeds 2. When alarm 0 fires, two ticks after createEvent, the door drawing stops if all
 * four counters exceed 2. The door is hidden by its own visi flag rather than the visible field,
 * so only the door drawing is skipped and the keys are still drawn.
 */
package owg.lgm.ar1.nygatess;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object523 extends Entity
{

    public Object523(double x, double y) {
		this(x, y, 4, false, true, false, "closedoor", null);
	}

	protected Object523(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	boolean visi;
    
    @Override
    public void createEvent() {
        alarm[0] = 2;
        visi = true;
    }

    /**
     * These four sprites are looked up once per instance, when its fields are initialised.
     */
    Sprite absky = Sprite.get("absky");
    Sprite weirdkeyx = Sprite.get("weirdkeyx");
    Sprite complikyex = Sprite.get("complikyex");
    Sprite destroydkyx = Sprite.get("destroydkyx");
    
    @Override
    public void render() {
        if(visi) GMLib.draw_sprite(sprite,image_index, x, y);
        // The keys sit at offsets -32, 0, +64 and +96 from x; the second shares the door's
        // position.
        if(AR1Globals.global.inngrodd1 > 2) GMLib.draw_sprite(absky,image_index, x -32, y);
        if(AR1Globals.global.blackmushz > 2) GMLib.draw_sprite(weirdkeyx,image_index, x, y);
        if(AR1Globals.global.robopartsouv > 2) GMLib.draw_sprite(complikyex,image_index, x +64, y);
        if(AR1Globals.global.nwhathevva > 2) GMLib.draw_sprite(destroydkyx,image_index, x +96, y);
    }
    
    @Override
    public void alarmTriggered(final int alarmIndex) {
        switch(alarmIndex) {
        case 0:
            // All four must exceed 2; for example, counts of 3, 3, 3 and 2 leave the door drawn.
            // The check runs only once.
            if (AR1Globals.global.inngrodd1 > 2 && AR1Globals.global.blackmushz > 2 && AR1Globals.global.robopartsouv > 2 && AR1Globals.global.nwhathevva > 2) visi = false;
            break;
        default:
            super.alarmTriggered(alarmIndex);
        }
    }

}
