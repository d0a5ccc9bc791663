/*
 * Defines an Entity that overrides no events; its public constructor makes it depth 0,
 * non-persistent, invisible and non-solid, with sprite "ev_" and no mask.
 */
package owg.lgm.ar1.newgates;

import owg.lgm.Entity;

public class Fromtemp extends Entity {

   public Fromtemp(final double x, final double y) {
      super(x, y, 0, false, false, false, "ev_", null);
   }

   /**
    * Lets a subclass pass its own settings straight to Entity.
    */
   protected Fromtemp(final double x,
                      final double y,
                      final int depth,
                      final boolean persistent,
                      final boolean visible,
                      final boolean solid,
                      final String sprite,
                      final String mask) {
      super(x, y, depth, persistent, visible, solid, sprite, mask);
   }
}
