/*
 * One-shot effect that plays a sound and animates at 0.8 frames per step. It destroys itself when
 * its animation ends, so a 4-frame sprite lasts about 5 steps.
 */
package owg.lgm.ar1.explodd;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Explodd1 extends Entity{
public Explodd1(double x, double y){super(x,y,0,false,true,false,"boom1",null);}
protected Explodd1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){GMLib.sound_play("bang1");
image_speed=0.8;}

public void animationEnd(){destroy();}
}
