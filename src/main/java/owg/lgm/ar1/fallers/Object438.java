/*
 * Entity launched with vspeed -4 and hspeed 3 under friction 0.1, with a sound. It falls under
 * 0.25 gravity, and whenever it is destroyed it spawns a Keylayout2.
 */
package owg.lgm.ar1.fallers;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.kyz.Keylayout2;

public class Object438 extends Entity{
public Object438(double x, double y){super(x,y,0,false,true,false,"absky",null);}
protected Object438(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){
vspeed=-4;hspeed=3;friction=0.1;
GMLib.sound_play("shootout");}

public void destroyEvent()
{GMLib.instance_create(x, y, Keylayout2.class);
}

public void step()
{if(!place_free(x, y+vspeed+1)){vspeed=0;
}else{vspeed+=0.25;}//fall
}//step
}//class
