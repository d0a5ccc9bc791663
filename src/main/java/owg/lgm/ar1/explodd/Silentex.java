/*
 * Silent effect with no sound that animates at 0.8 and destroys itself at animation end. Shots in
 * this package spawn it where they die.
 */
package owg.lgm.ar1.explodd;

import owg.lgm.Entity;

public class Silentex extends Entity{
public Silentex(double x, double y){super(x,y,0,false,true,false,"nomore",null);}
protected Silentex(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){image_speed=0.8;}

public void animationEnd(){destroy();}
}
