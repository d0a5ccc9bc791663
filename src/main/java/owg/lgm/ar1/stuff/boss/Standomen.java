package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.explodd.Explodd2;
import owg.lgm.ar1.fakedollidd.Immetdest;

/**
 * Follower placed each step on an orbit offset of its owner m, leaving a solid Immetdest behind.
 */
public class Standomen extends Entity {

	public Standomen(double x, double y) {
		super(x, y, 0, false, true, false, "standoner", null);
	}

	protected Standomen(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	public HEVE2 m;
    public double xprevios;
    public double yprevios;
    public int damage;
	
	@Override
	public void createEvent () {
		damage=8;
	}
	@Override
	public void destroyEvent () {
		GMLib.instance_create(x,y, Explodd2.class);
	}
	
	/**
	 * m must be set before the first step; it is dereferenced without a null check.
	 */
	@Override
	public void step() {
		// Leaves a solid Immetdest shaped like the current sprite where this was before the move.
		Entity blocker = GMLib.instance_create (x,y, Immetdest.class);
	    blocker.sprite = sprite;
		xprevios=x;
		yprevios=y;
	    // depth -1 follows the owner's first orbit offset, otherwise the second
	    if (depth==-1) {
	    	x = m.x+m.he;
	    	y= m.y+m.ve;   		
	    } else {
	    	x = m.x+m.he2;
	    	y= m.y+m.ve2; 
	    }
	}
}
