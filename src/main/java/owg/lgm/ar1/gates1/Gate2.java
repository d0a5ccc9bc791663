package owg.lgm.ar1.gates1;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

/**
 * Visible, non-solid gate at depth 4 that hides itself shortly after creation when keytak2 is
 * 1, like newgates Newgate2. keytak1-4 (the keys Keylayout1-4) are the one set of four keys with
 * no other gate; the code does not name the flag, so this is the likeliest reading.
 */
public class Gate2 extends Entity {

   public Gate2(final double x, final double y) {
      super(x, y, 4, false, true, false, "closedoor", null);
   }

   protected Gate2(final double x,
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
      // The flag is read when alarm 0 fires two steps later, not at creation.
      alarm[0] = 2;
   }

   @Override
   public void alarmTriggered(final int alarmId) {
      switch (alarmId) {
         case 0:
            // Only exactly 1 hides it, as only exactly 1 removes Keylayout2.
            if (AR1Globals.global.keytak2 == 1) {
               visible = false;
            }
            break;
         default:
            super.alarmTriggered(alarmId);
            break;
      }
   }
}
