package owg.lgm;

import owg.lgm.gl.BMFontRenderer;

public class Fonts
	{
		public static BMFontRenderer get(String name)
			{
				return new BMFontRenderer();
			}
	}
