/*
 * Falling pickup shown with a random frame that accelerates downward by 0.25 per step. Once it
 * rests on ground that is not free, it destroys itself and spawns a Valuer5.
 */
package owg.lgm.ar1.fallers;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Valuer5;

public class Fall55 extends Entity{
public Fall55(double x, double y){super(x,y,0,false,true,false,"valuablezz",null);}
protected Fall55(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){image_single(GMLib.random(image_number()));}
public void destroyEvent(){GMLib.instance_create(x, y, Valuer5.class);}

public void step()
{if(!place_free(x, y+vspeed+1)){vspeed=0;if(!place_free(x, y+1)){destroy();}
}else{vspeed+=0.25;}//fall
}//step
}//class
