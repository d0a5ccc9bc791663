/*
 * A visible, non-solid entity with sprite "palmstak3" at depth 1. Creation sets alarm 0 to 2. When
 * that alarm fires, image_single gets 1 if the global style equals 16 and 0 for any other style.
 */
package owg.lgm.ar1.palm;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object283 extends Entity
{
  public Object283(double x, double y)
  {
    super(x, y, 1, false, true, false, "palmstak3", null);
  }

  protected Object283(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
  {
    super(x, y, depth, persistent, visible, solid, sprite, mask);
  }

  public void createEvent()
  {
    alarm[0] = 2;
  }

  public void alarmTriggered(int alarmIndex)
  {
    switch (alarmIndex) {
    case 0:
      if (AR1Globals.global.style == 16)
        image_single(1.0D);
      else
        image_single(0.0D);
      break;
    default:
      super.alarmTriggered(alarmIndex);
    }
  }
}
