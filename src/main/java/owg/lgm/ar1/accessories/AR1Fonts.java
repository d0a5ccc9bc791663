/*
 * Loads five bitmap fonts by name once, when the class is initialized, and keeps them as shared
 * constants.
 */
package owg.lgm.ar1.accessories;

import owg.lgm.Fonts;
import owg.lgm.gl.BMFontRenderer;

public class AR1Fonts
	{
		public static final BMFontRenderer TNR_8 = Fonts.get("TNR_8");
		
		public static final BMFontRenderer A_12 = Fonts.get("A_12");
		public static final BMFontRenderer A_14 = Fonts.get("A_14");
		public static final BMFontRenderer A_16 = Fonts.get("A_16");
		public static final BMFontRenderer A_26 = Fonts.get("A_26");
	}
