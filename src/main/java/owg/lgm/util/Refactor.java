package owg.lgm.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Renames applied when serialized data is read back, so data written before a class or field was
 * renamed still loads. Register them before any data is read.
 */
public class Refactor
	{
		/** Old fully qualified class name to new one. */
		public static final Map<String, String> classNames = new HashMap<>();
		/** For a class (by its current name), old field name to new field name. */
		public static final Map<Class<?>, Map<String, String>> classFields = new HashMap<>();

		/**
		 * Reads serialized data, applying the renames to each class description in the stream.
		 */
		public static class RefactorInputStream extends ObjectInputStream
			{
				public RefactorInputStream(InputStream in) throws IOException
					{
						super(in);
					}

				@Override
				protected ObjectStreamClass readClassDescriptor() throws IOException, ClassNotFoundException
					{
						ObjectStreamClass desc = super.readClassDescriptor();
						String name = rename(desc.getName());
						Class<?> local;
						try
							{
								local = Class.forName(name, false, Refactor.class.getClassLoader());
							}
						catch (ClassNotFoundException e)
							{
								return desc;
							}
						Map<String, String> fields = classFields.get(local);
						if (name.equals(desc.getName()) && fields == null)
							return desc;
						return describe(desc, name, local, fields == null ? Map.of() : fields);
					}
			}

		/** The new name of a class, or of an array of it, or the name itself. */
		static String rename(String name)
			{
				int dims = 0;
				while (name.charAt(dims) == '[')
					dims++;
				if (dims == 0)
					return classNames.getOrDefault(name, name);
				if (name.charAt(dims) != 'L')
					return name;
				String element = name.substring(dims + 1, name.length() - 1);
				return name.substring(0, dims) + "L" + classNames.getOrDefault(element, element) + ";";
			}

		/**
		 * A copy of desc under the new class name with its fields renamed. ObjectStreamClass has
		 * no public constructor, so the copy is written in the stream format and read back.
		 */
		static ObjectStreamClass describe(ObjectStreamClass desc, String name, Class<?> local, Map<String, String> fields) throws IOException, ClassNotFoundException
			{
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(bytes);
				out.writeShort(ObjectStreamConstants.STREAM_MAGIC);
				out.writeShort(ObjectStreamConstants.STREAM_VERSION);
				out.writeByte(ObjectStreamConstants.TC_CLASSDESC);
				out.writeUTF(name);
				ObjectStreamClass localDesc = ObjectStreamClass.lookup(local);
				// A renamed class keeps the identity of its new name.
				out.writeLong(name.equals(desc.getName()) || localDesc == null ? desc.getSerialVersionUID() : localDesc.getSerialVersionUID());
				out.writeByte(flags(local));
				ObjectStreamField[] fs = desc.getFields();
				out.writeShort(fs.length);
				for (ObjectStreamField f : fs)
					{
						out.writeByte(f.getTypeCode());
						out.writeUTF(fields.getOrDefault(f.getName(), f.getName()));
						if (!f.isPrimitive())
							{
								out.writeByte(ObjectStreamConstants.TC_STRING);
								out.writeUTF(f.getTypeString());
							}
					}
				out.writeByte(ObjectStreamConstants.TC_ENDBLOCKDATA);
				out.writeByte(ObjectStreamConstants.TC_NULL);
				out.flush();
				try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
					{
						return (ObjectStreamClass) in.readObject();
					}
			}

		/** The stream flags of a class as the current code would write them. */
		static int flags(Class<?> c)
			{
				if (c.isEnum())
					return ObjectStreamConstants.SC_SERIALIZABLE | ObjectStreamConstants.SC_ENUM;
				if (Externalizable.class.isAssignableFrom(c))
					return ObjectStreamConstants.SC_EXTERNALIZABLE | ObjectStreamConstants.SC_BLOCK_DATA;
				int flags = ObjectStreamConstants.SC_SERIALIZABLE;
				try
					{
						Method m = c.getDeclaredMethod("writeObject", java.io.ObjectOutputStream.class);
						if (Modifier.isPrivate(m.getModifiers()))
							flags |= ObjectStreamConstants.SC_WRITE_METHOD;
					}
				catch (NoSuchMethodException e)
					{
						// No custom data follows the fields.
					}
				return flags;
			}
	}
