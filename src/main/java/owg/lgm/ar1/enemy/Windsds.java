/*
 * Shotblb1 variant with damage 16 that aims at the Animal at speed 15. Its empty step and
 * destroyEvent replace the parent's, so it ignores solids, leaves no effect when destroyed, and
 * removes itself on leaving the room.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;

public class Windsds extends Shotblb1{
public Windsds(double x, double y){super(x,y,1,false,true,false,"wavind",null);}
protected Windsds(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){damage=16;
GMLib.sound_play("windups");
Animal animal=GMLib.instance(Animal.class);
if(animal!=null){move_towards_point(animal.x,animal.y,15);}
// Maps the heading onto the frame range, so 90 degrees with 8 frames gives frame 2.
image_single(getDirection()*image_number()/360);}
public void destroyEvent(){}
public void step()
{}//step
public void outsideRoom(){destroy();}
}//class
