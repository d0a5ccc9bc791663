/*
 * A visible, non-solid pickup using sprite "greatcalur". On creation it calls image_single with
 * GMLib.random(image_number()) and sets alarm 0 to 2. When that alarm fires, it destroys itself if
 * the global itemtaken3 is 1. On touching any Animal it destroys itself, adds 15 to the global
 * score, plays "monny" and sets itemtaken3 to 1. An instance created while that flag is still 1
 * therefore removes itself once its alarm fires.
 */
package owg.lgm.ar1.onlyonce;

import java.util.Iterator;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;

public class Nevamord3 extends Entity
  implements Collider
{
  public Nevamord3(double x, double y)
  {
    super(x, y, 0, false, true, false, "greatcalur", null);
  }

  protected Nevamord3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
  {
    super(x, y, depth, persistent, visible, solid, sprite, mask);
  }

  public void createEvent()
  {
    image_single(GMLib.random(image_number()));
    alarm[0] = 2;
  }

  public void alarmTriggered(int alarmIndex)
  {
    switch (alarmIndex) {
    case 0:
      if (AR1Globals.global.itemtaken3 == 1)
        destroy();
      break;
    default:
      super.alarmTriggered(alarmIndex);
    }
  }

  public void handleCollisions()
  {
    for (Iterator<Animal> iterator = getCollisions(Animal.class).iterator(); iterator.hasNext();) {
      Animal other = iterator.next();
      // Once destroy() marks this instance disposed, the check below ends the loop after the first
      // Animal, so the score rises by 15 only once per call.
      destroy();
      AR1Globals.global.score += 15;
      GMLib.sound_play("monny");
      AR1Globals.global.itemtaken3 = 1;
      // Already removed: skip the default collision handling
      if (isDisposed())
        return;
    }
    super.handleCollisions();
  }
}
