package owg.lgm;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import owg.lgm.gl.BMFontRenderer;

/**
 * Fonts by name, made at the first get from the installed fonts: "A_n" is sans-serif of size n,
 * "TNR_n" serif of size n, and null the default, sans-serif 12.
 */
public class Fonts
	{
		private static final Map<String, BMFontRenderer> cache = new HashMap<>();

		public static synchronized BMFontRenderer get(String name)
			{
				BMFontRenderer f = cache.get(name);
				if (f == null)
					{
						String family = name == null || name.startsWith("A_") ? Font.SANS_SERIF : name.startsWith("TNR_") ? Font.SERIF : null;
						if (family == null)
							throw new ResourceException("No font " + name, null);
						int size = name == null ? 12 : Integer.parseInt(name.substring(name.indexOf('_') + 1));
						f = new BMFontRenderer(new Font(family, Font.PLAIN, size));
						cache.put(name, f);
					}
				return f;
			}
	}
