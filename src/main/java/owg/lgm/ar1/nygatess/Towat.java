/*
 * Creates an entity at the given point with depth 1, not persistent, not visible and not solid,
 * using sprite "ev_" and no mask.
 */
package owg.lgm.ar1.nygatess;

import owg.lgm.Entity;

public class Towat extends Entity
{
  public Towat(double x, double y)
  {
    super(x, y, 1, false, false, false, "ev_", null);
  }

  protected Towat(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
  {
    super(x, y, depth, persistent, visible, solid, sprite, mask);
  }
}
