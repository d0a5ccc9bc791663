/*
 * Enemy that steers he and ve as a polar offset of radius sp at angle dir1, but only while an
 * Animal is within 512. Each step turns dir1 by dirsp. Alarms 1 and 2 rearm each other every 60
 * steps, and each picks a new signed turn rate. Creation links a new En9was back to this enemy
 * through m, and alarm 0 destroys that companion before the enemy itself.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Collider;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.accessories.AR1Globals;
import owg.lgm.ar1.fallers.Fall55;
import owg.lgm.ar1.stuff.evilballstuf.En9was;

public class Prenmy9 extends Hemmemy4 implements Collider{
En9was moog3;


public Prenmy9(double x, double y){super(x,y,0,false,true,false,"en4enye",null);}
protected Prenmy9(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

/**
 * When abzolniu is positive it is destroyed straight away and none of the setup below runs.
 */
public void createEvent(){if(AR1Globals.global.abzolniu>0){destroy();return;}
inv=0;
he=0;ve=0;life=18;
// dir1 starts at 270, and dirsp is +1 or -1 with even odds.
dir1=270;if(GMLib.floor(GMLib.random(2))==0){dirsp=1;}else{dirsp=-1;}
sp=64;alarm[1]=60;spsp=0;
// The reference is kept so that alarm 0 can destroy the companion.
moog3=GMLib.instance_create(x,y,En9was.class);moog3.m=this;hspeed=2;}

public void step(){Animal animal=GMLib.instance(Animal.class);
if(animal!=null){if(this.distance_to_object(animal)<512){sp+=spsp;dir1+=dirsp;
he=GMLib.lengthdir_x(sp,dir1);ve=GMLib.lengthdir_y(sp,dir1);}}}//step

public void render(){GMLib.draw_sprite(sprite,image_index,x, y);}

public void alarmTriggered(int alarmIndex)
{switch(alarmIndex)
{case 0://dead.
if(moog3!=null){moog3.destroy();moog3=null;}
destroy();
if(GMLib.floor(GMLib.random(1))==0){GMLib.instance_create(x, y, Fall55.class);}
break;

case 1:
// Alarm 1 sets a turn rate of ±10 and arms alarm 2. Alarm 2 then sets ±22.5 and rearms alarm 1, so
// the two rates alternate every 60 steps.
if(GMLib.floor(GMLib.random(2))==0){dirsp=10;}else{dirsp=-10;}
alarm[2]=60;
break;

case 2:
if(GMLib.floor(GMLib.random(2))==0){dirsp=22.5;}else{dirsp=-22.5;}
alarm[1]=60;
break;

default:
super.alarmTriggered(alarmIndex);
break;
}//call inherit.
}//alarm
}//class
