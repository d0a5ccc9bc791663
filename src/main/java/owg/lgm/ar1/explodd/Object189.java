/*
 * Visible solid entity that checks the global onebossdef two steps after creation and destroys
 * itself if it equals 1. Otherwise it stays, because alarm 0 is armed only once, in createEvent.
 */
package owg.lgm.ar1.explodd;

import owg.lgm.Entity;
import owg.lgm.ar1.accessories.AR1Globals;

public class Object189 extends Entity{
public Object189(double x, double y){super(x,y,0,false,true,true,"brokemine",null);}
protected Object189(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){alarm[0]=2;
}
public void alarmTriggered(int alarmIndex)
{switch(alarmIndex)
{case 0:
if(AR1Globals.global.onebossdef==1){destroy();}
break;

default:
super.alarmTriggered(alarmIndex);
break;
}//call inherit.
}//alarm
}
