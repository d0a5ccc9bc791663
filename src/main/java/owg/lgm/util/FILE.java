package owg.lgm.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file in the game folder, as GMLib.file returns it.
 */
public class FILE
	{
		public final File file;

		public FILE(File file)
			{
				this.file = file;
			}

		public InputStream read() throws IOException
			{
				return new FileInputStream(file);
			}

		@Override
		public String toString()
			{
				return file.getPath();
			}
	}
