/*
 * Projectile variant of Shotblb1 with damage 4 that plays a sound and flies at speed 10 toward the
 * Animal, if there is one. It dies when its spot is not free and leaves a Silentex.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Silentex;

public class Poisarrw extends Shotblb1{
public Poisarrw(double x, double y){super(x,y,1,false,true,false,"poisarrow",null);}
protected Poisarrw(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){damage=4;
GMLib.sound_play("arrow");
Animal animal=GMLib.instance(Animal.class);
if(animal!=null){move_towards_point(animal.x,animal.y,10);}
// The frame comes from the heading in 10-degree steps, so a heading of 135 gives frame 13.5. With
// no Animal there is no move, and the frame follows the default direction.
image_single(getDirection()/10);}
public void destroyEvent(){GMLib.instance_create(x, y, Silentex.class);}

public void step()
{if(!place_free(x, y)){destroy();}//destroy.
}//step
}//class
