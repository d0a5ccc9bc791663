package owg.lgm.ar1;
import static org.junit.jupiter.api.Assertions.*;
import org.junit.jupiter.api.Test;
import owg.lgm.GMLib;
import owg.lgm.in.VK;
import owg.lgm.ar1.accessories.AR1Dialog;
import owg.lgm.ar1.stuff.animals.*;
import owg.lgm.ar1.fallers.Object438;
class ScratchTmpTest extends PlayerWorldTest {
	@Test void scenes() throws Exception {
		g.uxyz=-1;
		enter("sc", FLOOR, "instance animal 64 384", "instance dawitch 64 384", "instance bigryte 150 384", "instance object529 200 384", "instance sleewhgrl 64 384");
		step(2);
		AR1Dialog d = press(VK.UP);
		assertNull(d);
		Dawitch w = GMLib.instance(Dawitch.class);
		assertEquals(1, GMLib.instance(Sleewhgrl.class).a);
		step(1);
		assertNotNull(GMLib.instance(Object438.class));
		assertTrue(w.alarm[2] > 0);
		animal().x = 200;
		d = press(VK.UP);
		System.out.println("DBG " + d + " " + GMLib.instance(Object529.class).hspeed);
	}
}
