/*
 * Scrolling credits screen: a negative vspeed moves the entity up while render draws lines below
 * it, each 24 pixels further down. render also records the offset of the last line in ful, and
 * step counts 30 steps once y passes it before returning to the town room. Pressing Enter leaves
 * early through a short dialog delay.
 */
package owg.lgm.ar1;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.accessories.AR1Fonts;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.in.KeyEventType;
import owg.lgm.in.KeyListener;
import owg.lgm.in.VK;

public class Credittard extends Entity implements KeyListener {
	/**
	 * ay is the running line offset inside render, ful the y limit that ends the scroll, and wait
	 * the steps counted after reaching it.
	 */
	int ay, ful, wait;
	public Credittard(double x, double y) {
		super(x, y, 0, false, true, false, null, null);
	}
	protected Credittard(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);

	}
	public void createEvent(){
		vspeed=-0.25;
		ay=0;
		// Placeholder so that step's y<ful test stays false until the first render overwrites ful.
		ful=-48367;
	}
	public void step(){
		// once the text has scrolled past the last line, wait a moment and go back to town
		if(y<ful){
			// The shared uxyz value is set to -1 on both exit paths, here and on Enter.
			AR1Globals.global.uxyz=-1;
			vspeed=0;
			wait++;
			// Counts 30 steps after the scroll ends before changing room.
			if(wait>=30){
				GMLib.transition_kind(0);
				GMLib.room_goto("town");
			}
		}
	}
	public void render(){
		// Worked trace: ay goes 0, then -48 after the title, then down 24 for each of the 22
		// credit lines, so ful ends at -576 and the final "..." sits 576 pixels below y.
		ay=0;
		GMLib.draw_set_color(-1);
		GMLib.draw_set_font(AR1Fonts.A_26);
		GMLib.draw_text(x,y-ay,"Samplemaker.animal.rpg:");
		ay=ay-48;
		GMLib.draw_set_font(AR1Fonts.A_12);
		// Drawn at y+ay, which is 48 pixels above the title, unlike every other line, which uses
		// y-ay.
		GMLib.draw_text(x,y+ay,"(Press enter to return.)");
		GMLib.draw_text(x,y-ay,"Programmer: Samplemaker");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Sprites: By Samplemaker, 2 ballsprites taken from Sonic the hedgehog 3,");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Wall sprites from Descent1");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Sounds: From Descent1, Game Maker site,");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Userone, Usertwo, Samplemaker,");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Sonic sound team and rpg-maker2000 RTP.");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Music: From Descent, Crack down, Rpgmaker2000,");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Descent2, By Samplemaker, By Chris Example,");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Alex Sample, Sam Example,");ay=ay-24;
		GMLib.draw_text(x,y-ay,"musician@mail.example, Game maker site.");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Backgrounds: Samplemaker, Descent1.");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Strory, Levels, Ideas: ");ay=ay-24;
		GMLib.draw_text(x,y-ay,"By Samplemaker. (I mostly work alone...)");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Some inspiration from Userthree and");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Tombi, a great game!");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Made with Game Maker4.3. ");ay=ay-24;
		GMLib.draw_text(x,y-ay,"(I dont like newer versions...)");ay=ay-24;
		GMLib.draw_text(x,y-ay,"Game maker made by Mark Overmars.");ay=ay-24;
		GMLib.draw_text(x,y-ay,"(www.gamemaker.nl)");ay=ay-24;
		GMLib.draw_text(x,y-ay,"My music made with Anvil studio.");ay=ay-24;
		GMLib.draw_text(x,y-ay,"(www.anvilstudio.com)");ay=ay-24;
		GMLib.draw_text(x,y-ay,"My email: author@mail.example");ay=ay-24;
		GMLib.draw_text(x,y-ay,"...");ful=ay;
	}
	/**
	 * Only a press of ENTER is handled here; any other key, and any non-press event, goes to the
	 * Entity handler.
	 */
	public void keyEvent(KeyEventType type, VK key) {
		switch(type) {
		case PRESS:
			switch(key) {
			case ENTER:
				AR1Globals.global.uxyz=-1;
				// The room change runs inside an AR1Dialog after a 1000 ms sleep rather than
				// directly in this handler.
				new AR1Dialog() {
					public void dialog() throws ConverseException {
						sleep(1000);
						GMLib.transition_kind(0);
						GMLib.room_goto("town");
					}
				}.start();
				break;
			default:
				super.keyEvent(type, key);
			}
			break;
		default:
			super.keyEvent(type, key);
		}
	}
}
