/*
 * One-shot effect that plays a sound and animates at 0.6 frames per step, the slowest of the
 * three. It destroys itself at animation end, so 6 frames last about 10 steps.
 */
package owg.lgm.ar1.explodd;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Explodd3 extends Entity{
public Explodd3(double x, double y){super(x,y,0,false,true,false,"boom3",null);}
protected Explodd3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){GMLib.sound_play("bang3");
image_speed=0.6;}

public void animationEnd(){destroy();}
}
