/*
 * Draws sprite "dasclodoor", the one Doorsolid uses, at depth 2 with mask "ev_", and on creation
 * picks a frame counted back from the sprite's end.
 */
package owg.lgm.ar1.newgates;

import owg.lgm.Entity;

public class Object402 extends Entity {

   public Object402(final double x, final double y) {
      super(x, y, 2, false, true, false, "dasclodoor", "ev_");
   }

   protected Object402(final double x,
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
      // Frame indices start at 0, so for a 5-frame sprite image_number() - 2 gives index 3, the
      // second-to-last frame.
      image_single(image_number() - 2);
   }
}
