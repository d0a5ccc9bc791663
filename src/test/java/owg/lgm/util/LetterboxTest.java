/*
 * Checks the viewport that Letterbox.getViewport writes into an array from a given offset, with
 * and without the gfx.integerscaling property. reset clears the property after each test so it
 * cannot leak into the next.
 */
package owg.lgm.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class LetterboxTest
	{
		@AfterEach
		void reset()
			{
				System.clearProperty("gfx.integerscaling");
			}

		@Test
		void scalesToFitAndCentres()
			{
				// With offset 1 the four results land in v[1..4], and v[0] stays 0.
				float[] v = new float[5];
				System.setProperty("gfx.integerscaling", "false");
				// The dialog's example: a 1280x720 surface shows 640x480 at 1.5 times, centred.
				Letterbox.getViewport(v, 1, 1280, 720, 640, 480);
				// The fit is the smaller of 1280/640=2 and 720/480=1.5, so the image is 960x720
				// with x offset (1280-960)/2 = 160.
				assertArrayEquals(new float[] { 0, 160, 0, 960, 720 }, v);
				// A narrow surface letterboxes above and below.
				Letterbox.getViewport(v, 1, 640, 960, 640, 480);
				// The fit is min(1, 2) = 1, so the image is 640x480 with y offset (960-480)/2 =
				// 240.
				assertArrayEquals(new float[] { 0, 0, 240, 640, 480 }, v);
			}

		@Test
		void integerScalingRoundsTheScaleDownButNotBelowOne()
			{
				float[] v = new float[4];
				System.setProperty("gfx.integerscaling", "true");
				Letterbox.getViewport(v, 0, 1280, 720, 640, 480);
				// Scale 1.5 is rounded down to 1, so 640x480 is centred at (320,120).
				assertArrayEquals(new float[] { 320, 120, 640, 480 }, v);
				Letterbox.getViewport(v, 0, 320, 240, 640, 480);
				// A fit of 0.5 is kept as 0.5, giving 320x240 at the origin.
				assertArrayEquals(new float[] { 0, 0, 320, 240 }, v);
			}
	}
