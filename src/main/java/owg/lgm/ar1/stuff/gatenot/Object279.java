/*
 * An invisible, non-solid trigger. When an Animal overlaps it, it sets the global mzc to "chasedr"
 * and spawns an Evilteleport. It then destroys itself.
 */
package owg.lgm.ar1.stuff.gatenot;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.stuff.boss.Evilteleport;

public class Object279 extends Entity implements Collider {

    public Object279( double x, double y )
    {
        super( x, y, 0, false, false, false, "closedoor", null );
    }

    protected Object279( double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask )
    {
        super( x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void handleCollisions()
    {
        for ( Animal other : getCollisions( Animal.class ) ) {
            AR1Globals.global.mzc = "chasedr";
            // The teleporter is placed 256 pixels to the right of the trigger at the same height.
            // For example, a trigger at x = 320 yields one at x = 576.
            GMLib.instance_create( x + 256, y, Evilteleport.class );
            destroy();
            // The reverse acts on the trigger itself, which does not move; the Animal walks on.
            hspeed = -hspeed;
            // Once destroyed, the method returns without calling the superclass collision
            // handling.
            if ( isDisposed() ) return;
        }
        super.handleCollisions();
    }
}
