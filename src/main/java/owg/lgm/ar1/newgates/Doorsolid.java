/*
 * Shows sprite "dasclodoor" at depth 2 with a still frame, and replaces itself with an Object402
 * at the same x and y, either at creation when AR1Globals.global.thekicard equals 2 or whenever an
 * animation ends.
 */
package owg.lgm.ar1.newgates;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.accessories.AR1Globals;

public class Doorsolid extends Entity {

   public Doorsolid(final double x, final double y) {
      super(x, y, 2, false, true, false, "dasclodoor", null);
   }

   protected Doorsolid(final double x,
                       final double y,
                       final int depth,
                       final boolean persistent,
                       final boolean visible,
                       final boolean solid,
                       final String sprite,
                       final String mask) {
      super(x, y, depth, persistent, visible, solid, sprite, mask);
   }

   @Override
   public void createEvent() {
      image_speed = 0;
      // A value of 2 makes the swap at once, with no wait for an animation end; any other value
      // leaves this door standing.
      if (AR1Globals.global.thekicard == 2) {
         destroy();
         GMLib.instance_create(x, y, Object402.class);
      }
   }

   @Override
   public void animationEnd() {
      destroy();
      GMLib.instance_create(x, y, Object402.class);
   }
}
