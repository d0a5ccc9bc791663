/*
 * Draws an inventory screen whose icons depend only on counters in the shared AR1Globals.global
 * object, and calls AR1Scripts.loadTemp when Enter is pressed. render stores nothing and re-reads
 * every flag each time it runs, so the screen follows the current global state. keyEvent handles
 * only the Enter press and passes every other event to Entity. Several icons share one position,
 * so the order of the checks inside render decides which sprite ends up on top.
 */
package owg.lgm.ar1.stuff.invnous;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.accessories.AR1Scripts;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.VK;

@SuppressWarnings("serial")
public class Allitems extends Entity implements KeyListener {

	/**
	 * Depth 0, not persistent, visible, not solid, with no sprite or mask name.
	 */
	public Allitems(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}

	protected Allitems(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String spriteName,
			String maskName) {
		super(x, y, depth, persistent, visible, solid, spriteName, maskName);
	}

	/**
	 * Each check tests one global counter. Most use > 0, but some need exactly 1 or exactly 2, so
	 * a counter holding 2 for an == 1 item, or 1 for an == 2 item, draws nothing.
	 */
	@Override
	public void render() {
		GMLib.draw_set_font(AR1Fonts.A_16);
		GMLib.draw_set_color(0xFF000000);
		GMLib.draw_text(0, 0, "PRESS ENTER TO RETURN TO GAME.");
		// The first row sits at y 64 with items at x 16, 48, 80 and 112. That 32-pixel step is
		// reused by most rows below.
		if(AR1Globals.global.element1 > 0) {
			GMLib.draw_sprite(Sprite.get("jewat"), -1, 16, 64);
		}
		if(AR1Globals.global.element2 > 0) {
			GMLib.draw_sprite(Sprite.get("jewfir"), -1, 48, 64);
		}
		if(AR1Globals.global.element3 > 0) {
			GMLib.draw_sprite(Sprite.get("jearth"), -1, 80, 64);
		}
		if(AR1Globals.global.element4 > 0) {
			GMLib.draw_sprite(Sprite.get("jewari"), -1, 112, 64);
		}
		// These two icons sit apart at x 620, at y 64 and y 128.
		if(AR1Globals.global.robopartsouv == 2) {
			GMLib.draw_sprite(Sprite.get("upd"), -1, 620, 64);
		}
		if(AR1Globals.global.blackmushz == 2) {
			GMLib.draw_sprite(Sprite.get("sprite311"), -1, 620, 128);
		}
		if(AR1Globals.global.blunuky1 > 0) {
			GMLib.draw_sprite(Sprite.get("blukyyezz"), -1, 16, 96);
		}
		if(AR1Globals.global.blunuky2 > 0) {
			GMLib.draw_sprite(Sprite.get("blukyyezz"), -1, 48, 96);
		}
		if(AR1Globals.global.blunuky3 > 0) {
			GMLib.draw_sprite(Sprite.get("blukyyezz"), -1, 80, 96);
		}
		// This is drawn after the three blukyyezz icons at the same three points. When opennewye3
		// is above zero, the jussad sprites are painted over them.
		if(AR1Globals.global.opennewye3 > 0) {
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 16, 96);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 48, 96);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 80, 96);
		}
		if(AR1Globals.global.thekicard == 1) {
			GMLib.draw_sprite(Sprite.get("kycard"), -1, 112, 96);
		}
		if(AR1Globals.global.batters == 1) {
			GMLib.draw_sprite(Sprite.get("battriez"), -1, 16, 128);
		}
		// The three bigknew checks draw frames 1, 2 and 3 of one sprite at the same point, 48,400,
		// so the collected pieces stack into one image. The kardpiecs, piecsofbig and rotpiecs
		// groups below use the same layout at x 144, 240 and 339.
		if(AR1Globals.global.bigknew1 > 0) {
			GMLib.draw_sprite(Sprite.get("wrappiecs"), 1, 48, 400);
		}
		if(AR1Globals.global.bigknew2 > 0) {
			GMLib.draw_sprite(Sprite.get("wrappiecs"), 2, 48, 400);
		}
		if(AR1Globals.global.bigknew3 > 0) {
			GMLib.draw_sprite(Sprite.get("wrappiecs"), 3, 48, 400);
		}
		if(AR1Globals.global.nwhathevva == 2) {
			GMLib.draw_sprite(Sprite.get("sprite319"), -1, 144, 96);
		}
		if(AR1Globals.global.bigknewblu1 > 0) {
			GMLib.draw_sprite(Sprite.get("kardpiecs"), 1, 144, 400);
		}
		if(AR1Globals.global.bigknewblu2 > 0) {
			GMLib.draw_sprite(Sprite.get("kardpiecs"), 2, 144, 400);
		}
		if(AR1Globals.global.bigknewblu3 > 0) {
			GMLib.draw_sprite(Sprite.get("kardpiecs"), 3, 144, 400);
		}
		if(AR1Globals.global.bigk1 > 0) {
			GMLib.draw_sprite(Sprite.get("piecsofbig"), 1, 240, 400);
		}
		if(AR1Globals.global.bigk2 > 0) {
			GMLib.draw_sprite(Sprite.get("piecsofbig"), 2, 240, 400);
		}
		if(AR1Globals.global.bigk3 > 0) {
			GMLib.draw_sprite(Sprite.get("piecsofbig"), 3, 240, 400);
		}
		if(AR1Globals.global.bigk4 > 0) {
			GMLib.draw_sprite(Sprite.get("piecsofbig"), 4, 240, 400);
		}
		if(AR1Globals.global.newkeytak1 > 0) {
			GMLib.draw_sprite(Sprite.get("keyser"), -1, 16, 164);
		}
		if(AR1Globals.global.newkeytak2 > 0) {
			GMLib.draw_sprite(Sprite.get("keyser"), -1, 48, 164);
		}
		if(AR1Globals.global.newkeytak3 > 0) {
			GMLib.draw_sprite(Sprite.get("keyser"), -1, 80, 164);
		}
		if(AR1Globals.global.newkeytak4 > 0) {
			GMLib.draw_sprite(Sprite.get("keyser"), -1, 112, 164);
		}
		// These jussad sprites are at y 160, which is 4 pixels above the keyser icons at y 164.
		// They only partly cover the first three keys.
		if(AR1Globals.global.opennew > 0) {
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 16, 160);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 48, 160);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 80, 160);
		}
		if(AR1Globals.global.keytak1 > 0) {
			GMLib.draw_sprite(Sprite.get("sprite195"), -1, 16, 192);
		}
		if(AR1Globals.global.keytak2 > 0) {
			GMLib.draw_sprite(Sprite.get("sprite195"), -1, 48, 192);
		}
		if(AR1Globals.global.keytak3 > 0) {
			GMLib.draw_sprite(Sprite.get("sprite195"), -1, 80, 192);
		}
		if(AR1Globals.global.keytak4 > 0) {
			GMLib.draw_sprite(Sprite.get("sprite195"), -1, 112, 192);
		}
		// These four sprites land exactly on the four sprite195 positions at y 192 and are drawn
		// after them, so they hide those keys when opendjung is above zero.
		if(AR1Globals.global.opendjung > 0) {
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 16, 192);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 48, 192);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 80, 192);
			GMLib.draw_sprite(Sprite.get("jussad"), -1, 112, 192);
		}
		if(AR1Globals.global.inngrodd1 == 1) {
			GMLib.draw_sprite(Sprite.get("ingredient1"), -1, 16, 224);
		}
		if(AR1Globals.global.inngrodd2 == 1) {
			GMLib.draw_sprite(Sprite.get("ing2"), -1, 48, 224);
		}
		if(AR1Globals.global.inngrodd3 == 1) {
			GMLib.draw_sprite(Sprite.get("ing3"), -1, 80, 224);
		}
		if(AR1Globals.global.inngrodd4 == 1) {
			// Ingredients wrap to a second row at y 256 after the first three at y 224.
			GMLib.draw_sprite(Sprite.get("ing4"), -1, 16, 256);
		}
		if(AR1Globals.global.inngrodd5 == 1) {
			GMLib.draw_sprite(Sprite.get("ing5"), -1, 48, 256);
		}
		if(AR1Globals.global.inngrodd6 == 1) {
			GMLib.draw_sprite(Sprite.get("ing6"), -1, 80, 256);
		}
		if(AR1Globals.global.oddkey1 > 0) {
			GMLib.draw_sprite(Sprite.get("rotpiecs"), 1, 339, 400);
		}
		if(AR1Globals.global.oddkey2 > 0) {
			GMLib.draw_sprite(Sprite.get("rotpiecs"), 2, 339, 400);
		}
		if(AR1Globals.global.oddkey3 > 0) {
			GMLib.draw_sprite(Sprite.get("rotpiecs"), 3, 339, 400);
		}
		// The elmkey sprite is always drawn with frame 3, at 470,400.
		if(AR1Globals.global.elementye > 0) {
			GMLib.draw_sprite(Sprite.get("elmkey"), 3, 470, 400);
		}
	}

	/**
	 * Only a PRESS of ENTER is handled here. A release of Enter, or any event for another key,
	 * goes to Entity's handler.
	 */
	@Override
	public void keyEvent(KeyEventType type, VK key) {
		switch(type) {
			case PRESS:
				switch(key) {
					case ENTER:
						AR1Scripts.loadTemp();
						break;
					default:
						super.keyEvent(type, key);
						break;
				}
				break;
			default:
				super.keyEvent(type, key);
				break;
		}
	}
	
}
