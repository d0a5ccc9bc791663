/*
 * A base elevator entity that holds a damage of 8 and spawns Explodd2 when destroyed. Each step it
 * creates an Immetdest with its sprite at its position and copies its x and y into xprevios and
 * yprevios.
 */
package owg.lgm.ar1.stuff.special;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.explodd.Explodd2;
import owg.lgm.ar1.fakedollidd.Immetdest;

public class Elvatblu extends Entity {

	public Elvatblu(double x, double y) {
		super(x, y, -1, false, true, false, "elvator", null);
	}

	protected Elvatblu(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public int damage;
	/**
	 * Hold x and y as they were at this entity's most recent step call.
	 */
	public double xprevios, yprevios;

	@Override
	public void createEvent() {
		damage = 8;
	}

	@Override
	public void destroyEvent() {
		GMLib.instance_create(x, y, Explodd2.class);

	}

	@Override
	public void step() {
		Entity blocker = GMLib.instance_create(x, y,
				Immetdest.class);

		blocker.sprite = sprite;
		xprevios = x;
		yprevios = y;

	}

}
