/*
 * Draws a clock face and then the hour, minute and second hand sprites at the same position,
 * choosing each hand's frame from the system clock on every render.
 */
package owg.lgm.ar1.stuff.mobelho;

import java.util.Date;

import owg.lgm.Entity;
import owg.lgm.GMLib;
import owg.lgm.Sprite;

public class Clockz extends Entity {

	public Clockz(double x, double y) {
		super(x, y, 0, false, true, false, "clock", null);
	}

	protected Clockz(double x, double y, int depth, boolean persistent,
			boolean visible, boolean solid, String sprite, String mask) {
		super(x, y, depth, persistent, visible, solid, sprite, mask);
	}
	
	Sprite hours = Sprite.get("hours");
	Sprite mins = Sprite.get("mins");
	Sprite secs = Sprite.get("secs");

	/**
	 * One Date is reset with setTime on each render rather than replaced; transient keeps it out
	 * of serialization.
	 */
	final transient Date date = new Date();

	@Override
	public void render() {
		GMLib.draw_sprite(sprite, -1, x, y);

		date.setTime(System.currentTimeMillis());
		// Frame indexes are the local hour (0 to 23), minute and second; at 14:05:30 they are 14,
		// 5 and 30.
		GMLib.draw_sprite(hours, date.getHours(), x, y);

		GMLib.draw_sprite(mins, date.getMinutes(), x, y);

		GMLib.draw_sprite(secs, date.getSeconds(), x, y);
	}

}
