package owg.lgm.gl;

import java.util.HashMap;
import java.util.Map;

public class BMFontRenderer
	{
		public final Map<Character, Object> chars = new HashMap<>();
	}
