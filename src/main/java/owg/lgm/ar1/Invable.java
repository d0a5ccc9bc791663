package owg.lgm.ar1;

import owg.lgm.Entity;

/**
 * Some methods for invulnerability in AR1.
 *
 */
public abstract class Invable extends Entity
{
	/**
	 * Remaining invulnerability steps.
	 */
	public int inv;
	public double life;

	/**
	 * Creates a new <code>Invable</code>.
	 *
	 */
	public Invable(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask)
	{
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}

	@Override
	public void endStep()
	{
		// Blinking runs in the end step, after the step's logic.
		doInvulnerability();
	}

	/**
	 * Counts down the invulnerability time, making the entity blink while it lasts.
	 *
	 */
	protected void doInvulnerability()
	{
		// Visibility flips each end step while inv is positive. At zero or below it is forced on,
		// so blinking never ends hidden.
		if(inv>0)
		{
			inv--;
			visible=!visible;
		}
		else
			visible=true;
	}
}
