/*
 * Projectile that moves right at speed 16 and turns its frame to its heading after 2 steps. Alarm
 * 0 reverses it after 10 steps, and it destroys itself 10 steps after that.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Entity;
import owg.lgm.GMLib;

public class Skippn3 extends Entity{
public Entity m;
public int damage;
public Skippn3(double x, double y){super(x,y,1,false,true,false,"en3sphik",null);}
protected Skippn3(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){damage=13;
GMLib.sound_play("sendspik");
hspeed=16;alarm[1]=2;alarm[0]=10;}

public void alarmTriggered(int alarmIndex)
{switch(alarmIndex){
// Negating both components sends it back the way it came, so hspeed 16 becomes -16.
case 0:hspeed=-hspeed;
vspeed=-vspeed;
alarm[3]=10;break;
// The frame is the heading in 45-degree steps, so 180 gives frame 4.
case 1:image_single(getDirection()/45);break;
case 2:break;
case 3:destroy();break;
default:super.alarmTriggered(alarmIndex);break;
}
}
}
