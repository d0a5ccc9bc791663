/*
 * A solid lavalow entity at depth 0 that holds still for two steps until alarm 0 fires, then
 * animates; alarm indices other than 0 go to Top's handling.
 */
package owg.lgm.ar1.lava;

import owg.lgm.ar1.Top;

public class Badlava extends Top {

    public Badlava(double x, double y) {
        super(x, y, 0, false, true, true, "lavalow", null);
    }

    protected Badlava(double x, double y, int depth, boolean persistent, boolean visible, boolean solid, String sprite, String mask) {
        super(x, y, depth, persistent, visible, solid, sprite, mask);
    }

    @Override
    public void createEvent() {
        // The two-step delay is counted down by the engine, which then calls alarmTriggered(0).
        alarm[0] = 2;
    }

    @Override
    public void alarmTriggered(int alarmIndex) {
        switch (alarmIndex) {
            case 0:
                // At 0.5 the image advances one frame every two steps.
                image_speed = 0.5;
                break;
            default:
                super.alarmTriggered(alarmIndex);
        }
    }

}
