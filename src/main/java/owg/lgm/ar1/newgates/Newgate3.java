/*
 * Shows sprite "closedoor" at depth 4, non-solid, and when alarm 0 runs out from its start value
 * of 2, hides itself if AR1Globals.global.newkeytak3 equals 1.
 */
package owg.lgm.ar1.newgates;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Newgate3 extends Entity {

   public Newgate3(final double x, final double y) {
      super(x, y, 4, false, true, false, "closedoor", null);
   }

   protected Newgate3(final double x,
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
      // The flag is read when alarm 0 fires, not at creation, so a value set in that short gap
      // still counts.
      alarm[0] = 2;
   }

   @Override
   public void alarmTriggered(final int alarmId) {
      switch (alarmId) {
         case 0:
            // Any other value leaves the gate shown, and nothing in this class makes it visible
            // again.
            if (AR1Globals.global.newkeytak3 == 1) {
               visible = false;
            }
            break;
         default:
            // Alarms other than 0 go to Entity's own handling.
            super.alarmTriggered(alarmId);
            break;
      }
   }
}
