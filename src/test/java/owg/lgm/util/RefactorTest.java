/*
 * Serializes an OldName array, maps the class name and the field count to NewName.total in
 * Refactor's static maps, then reads the bytes back through RefactorInputStream. The maps are
 * shared static state, so they are cleared in finally whether or not the read succeeds.
 */
package owg.lgm.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RefactorTest
	{
		static class OldName implements Serializable
			{
				/**
				 * Both classes declare UID 1, so Java serialization's check that the stream's UID
				 * matches the local class passes after the rename.
				 */
				private static final long serialVersionUID = 1L;
				int count = 7;
				String label = "kept";
			}

		static class NewName implements Serializable
			{
				private static final long serialVersionUID = 1L;
				int total;
				String label;
			}

		@Test
		void readsDataWrittenUnderAnOldClassAndFieldName() throws Exception
			{
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				try (ObjectOutputStream out = new ObjectOutputStream(bytes))
					{
						// An array of two is written, and read[1] checks the second element rather
						// than only the first.
						out.writeObject(new OldName[] { new OldName(), new OldName() });
					}
				// The keys are binary names, which for these nested classes include the
				// RefactorTest$ prefix.
				Refactor.classNames.put(OldName.class.getName(), NewName.class.getName());
				// The field map is keyed by the new class and maps each old field name to its new
				// one.
				Refactor.classFields.put(NewName.class, Map.of("count", "total"));
				try (Refactor.RefactorInputStream in = new Refactor.RefactorInputStream(new ByteArrayInputStream(bytes.toByteArray())))
					{
						Object[] read = (Object[]) in.readObject();
						NewName n = (NewName) read[1];
						assertEquals(7, n.total);
						// label has the same name in both classes and needs no entry.
						assertEquals("kept", n.label);
					}
				finally
					{
						Refactor.classNames.clear();
						Refactor.classFields.clear();
					}
			}
	}
