/*
 * Plain entity with no logic of its own. Boss1 reads its position each step as the end point of
 * one drawn chain.
 */
package owg.lgm.ar1.stuff.boss;

import owg.lgm.Entity;

public class Downsidd extends Entity
{
	public Downsidd(double _xx, double _yy)
	{
		this(_xx,_yy,0,false,true,false,"sprite184",null);
	}
	protected Downsidd(double _xx, double _yy, int _depth,boolean _persistent,boolean _visible,boolean _solid, String _sprite, String _mask)
	{
		super(_xx,_yy,_depth,_persistent,_visible,_solid,_sprite,_mask);
	}
}
