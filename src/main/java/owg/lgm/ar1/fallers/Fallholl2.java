package owg.lgm.ar1.fallers;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.Ground;
import owg.lgm.ar1.kyz.Hollbig2;

public class Fallholl2 extends Entity implements Collider{
public Fallholl2(double x, double y){super(x,y,0,false,true,false,"wrappiecs",null);}
protected Fallholl2(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){image_single(2);
// Random heading at speed 2 to 6.
motion_set(GMLib.random(360),2+GMLib.random(4));
Animal animal=GMLib.instance(Animal.class);
// These two flips make it head away from the Animal horizontally.
if(hspeed<0&&animal!=null&&animal.x<x){hspeed=-hspeed;}
if(hspeed>0&&animal!=null&&animal.x>x){hspeed=-hspeed;}
}
public void destroyEvent(){GMLib.instance_create(x, y, Hollbig2.class);}

public void step()
{if(!place_free(x, y+vspeed+1)){vspeed=0;if(!place_free(x, y+1)){destroy();}
}else{vspeed+=0.25;}//fall
}//step
public void handleCollisions(){
 // A wall it moved into puts it back where it was before the move, and it turns round.
 if(place_meeting(x, y, Ground.class)){x=xprevious;y=yprevious;hspeed=-hspeed;}//collide with walls.
 super.handleCollisions();}

}//class
