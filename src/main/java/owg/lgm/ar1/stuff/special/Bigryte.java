/*
 * Emits Boilingbobbl instances up to 32 pixels either side of its x. While intenza is true it
 * spawns one every step and plays lavabobl; otherwise it spawns on about half of all steps.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Bigryte extends Entity {

	public Bigryte(double x, double y) {
		super(x, y, 3, false, true, false, "grytdrit", null);
	}

	protected Bigryte(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	/**
	 * Set to false on creation; while true, every step spawns a bubble and plays a sound.
	 */
	public boolean intenza;

	@Override
	public void createEvent() {
		intenza = false;
	}

	@Override
	public void step() {
		if (intenza) {
			GMLib.sound_play("lavabobl");
			GMLib.instance_create(   x - 32 + GMLib.random(64),
					y, Boilingbobbl.class);
		} else {
			if (GMLib.floor(GMLib.random(2)) == 0) {
				GMLib.instance_create(   x - 32 + GMLib.random(64),
						y, Boilingbobbl.class);
			}
		}
	}

}
