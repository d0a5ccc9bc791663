/*
 * Invisible solid with no sprite and no events of its own, so it blocks space only through its
 * solid flag.
 */
package owg.lgm.ar1.fakedollidd;

import owg.lgm.Entity;

public class Misksolid extends Entity{
public Misksolid(double x, double y){super(x,y,0,false,false,true,null,null);}
protected Misksolid(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

}
