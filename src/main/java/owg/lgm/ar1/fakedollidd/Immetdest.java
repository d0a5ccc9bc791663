/*
 * Invisible solid with no sprite that exists for exactly two steps: alarm 0 fires and destroys it.
 * It only blocks space during that short window.
 */
package owg.lgm.ar1.fakedollidd;

import owg.lgm.Entity;

public class Immetdest extends Entity{
public Immetdest(double x, double y){super(x,y,0,false,false,true,null,null);}
protected Immetdest(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){alarm[0]=2;}
public void alarmTriggered(int alarmIndex)
{switch(alarmIndex)
{case 0://kill.
destroy();
break;

default:
super.alarmTriggered(alarmIndex);
break;
}//call inherit.
}//alarm
}
