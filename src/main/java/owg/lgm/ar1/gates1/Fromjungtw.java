package owg.lgm.ar1.gates1;

import owg.lgm.Entity;

/**
 * Gate marker, paired with Tojungtown.
 * <p>
 * Invisible, non-solid, non-persistent marker at depth 0 with sprite "ev_", like the markers in
 * newgates; it adds no behavior to Entity.
 */
public class Fromjungtw extends Entity {

   public Fromjungtw(final double x, final double y) {
      super(x, y, 0, false, false, false, "ev_", null);
   }

   /**
    * Lets subclasses choose every Entity setting.
    */
   protected Fromjungtw(final double x,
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
