/*
 * Base projectile: on creation it sets damage 8, plays a sound and heads toward the Animal at
 * speed 4. With no Animal it stays still. It destroys itself once its spot is not free and leaves
 * a Silentex.
 */
package owg.lgm.ar1.enemy;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.ar1.Animal;
import owg.lgm.ar1.explodd.Silentex;

public class Shotblb1 extends Entity{
/**
 * Subclasses overwrite this in their own createEvent, for example 4 or 16.
 */
public int damage;
public Shotblb1(double x, double y){super(x,y,0,false,true,false,"shot1",null);}
protected Shotblb1(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite,String mask)
{super(x, y,depth,persistent,visible,solid,sprite,mask);}

public void createEvent(){damage=8;GMLib.sound_play("shoyblob1");
Animal animal=GMLib.instance(Animal.class);
if(animal!=null){move_towards_point(animal.x,animal.y,4);}}
public void destroyEvent(){GMLib.instance_create(x, y, Silentex.class);}

public void step()
{if(!place_free(x, y)){destroy();}//destroy.
}//step
}//class
