/*
 * A walker moving right at 3 under 0.2 gravity per step. It counts in psss the Civjumpher markers
 * it consumes, and touching a Tonobody destroys it.
 */
package owg.lgm.ar1.stuff.animals;

import java.util.Iterator;

import owg.lgm.Collider;
import owg.lgm.Entity;
import owg.lgm.ar1.newgates.Tonobody;

public class Civimghom extends Entity implements Collider{
	
	int psss;

	public Civimghom(double x, double y){
		this(x, y, 0, false, true, false, "civ47wr", null);
	}
	
	protected Civimghom(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask){
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	public void createEvent(){
		this.image_speed = 1;
		this.hspeed = 3;
		psss = 0;
	}

	public void step(){
		if( psss < 2 ) {
			// The walker rests on the ground: gravity is added only while the spot just below the
			// next vertical move is free, and vertical speed is zeroed otherwise.
			if( place_free( x, y + vspeed + 1 ) ) {
				vspeed += 0.2;
			} else {
				vspeed = 0;
			}
			// When the position one pixel toward smaller y is not free, this overrides the gravity
			// result with -1.5.
			if( !place_free( x, y - 1 ) ) {
				vspeed = -1.5;
			}
		} else {
			// Once psss reaches 2, no ground check runs and gravity keeps adding 0.2 each step.
			vspeed += 0.2;
		}
	}

	public void handleCollisions(){
		for(Iterator<Tonobody> iterator = getCollisions(Tonobody.class).iterator(); iterator.hasNext();){
			final Tonobody other = iterator.next();
			this.destroy();
			if(isDisposed()){
				return;
			}
		}
		for(Iterator<Civjumpher> iterator = getCollisions(Civjumpher.class).iterator(); iterator.hasNext();){
			final Civjumpher other = iterator.next();
			// On the first marker, psss goes 0 → 1 and the boost applies (hspeed 6, vspeed -5). On
			// the second, psss goes 1 → 2 and it returns to speed 3 with no boost. Each marker is
			// destroyed, so it counts only once.
			psss += 1;
			hspeed = 3;
			this.image_speed = 1;
			if( psss < 2 ) {
				this.image_speed = 1.5;
				hspeed = 6;
				vspeed = -5;
			}
			other.destroy();
			if(isDisposed()){
				return;
			}
		}
		super.handleCollisions();
	}
}
