/*
 * Loads 1.xml and 2.xml from a fixed folder into one DocumentEditor, passing each through an
 * XmlPackager that gets a content.xml entry, then saves the editor's document as tt.udf in the
 * same folder. Loading stops at the first file that fails, but saving still runs with whatever was
 * loaded.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.parser.ParseFailureException;
import tr.com.ixvivio.uyap.system.editor.common.parser.XmlPackager;

public class TemplateMerger {

	public static void main(String[] args) {
		DocumentEditor documentEditor = new DocumentEditor();
		String folder = "C:\\Documents and Settings\\Administrator\\Desktop\\temp";

		try {
			FileInputStream fis;
			// i takes only the values 1 and 2.
			for (int i = 1; i < 3; i++) {
				String filename = folder + File.separator + i + ".xml";
				fis = new FileInputStream(filename);
				XmlPackager packager = new XmlPackager(fis);
				packager.toBytes();
				packager.addEntry("content.xml");
				// Each load gets the packager's bytes after the content.xml entry has been added.
				documentEditor.load(new ByteArrayInputStream((byte[]) packager.toBytes()));
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParseFailureException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try {
			// Saved to memory first, so the output file is created only after saveDocument
			// succeeds.
			documentEditor.saveDocument(bos);

			FileOutputStream fos = new FileOutputStream(new File(folder + File.separator + "tt.udf"));
			fos.write(bos.toByteArray());
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (EditorTextException e) {
			e.printStackTrace();
		}

	}
}
