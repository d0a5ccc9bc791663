/*
 * Falling entity that accelerates down by 0.25 per step and is destroyed once it rests on ground
 * that is not free. Its destruction spawns a Keylayout2.
 */
package owg.lgm.ar1.fallers;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.kyz.Keylayout2;

public class Keyz2fall extends Entity{
public Keyz2fall(double x, double y){super(x,y,0,false,true,false,"sprite195",null);}
protected Keyz2fall(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

/**
 * The frame is drawn from 0 to 360, not from image_number() as its sibling fallers do.
 */
public void createEvent(){image_single(GMLib.random(360));}
public void destroyEvent(){GMLib.instance_create(x, y, Keylayout2.class);}

public void step()
{if(!place_free(x, y+vspeed+1)){vspeed=0;if(!place_free(x, y+1)){destroy();}
}else{vspeed+=0.25;}//fall
}//step
}//class
