/*
 * Loads four XML files into one DocumentEditor, saves the editor's content into memory and writes
 * those bytes to a fixed output file; each failure is printed and the run goes on.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.gui.DocumentEditor;

public class UdfWriterTest {

	public UdfWriterTest() {
		super();
	}

	public static void main(String[] args) {
		Object doc = null;
		DocumentEditor doce = new DocumentEditor();
		InputStream is = null;
		// Loads number0 to number3 in order: the first through loadStream, the rest through load.
		// A failure on one file is printed and the loop goes on.
		for(int i=0; i<4; i++) {
			try {
				// For i = 2 the path is c:\number2.xml.
				String kitName = "c:\\number" + i + ".xml";
				is = new FileInputStream(new File(kitName));
				if (i == 0) {
					doce.loadStream(is);
				} else {
					doce.load(is);
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			} catch (EditorTextException ex) {
				ex.printStackTrace();
			}
		}
		
		// Saving goes into a byte array first, so the output file is opened only after save has
		// returned or failed; after a failed save, whatever bytes reached the array are still
		// written.
		ByteArrayOutputStream os = new ByteArrayOutputStream();			
		try {			
			doce.save(os);
		} catch (IOException ex) {
			ex.printStackTrace();
		} catch (EditorTextException ex) {
			ex.printStackTrace();
		}

		try {
			FileOutputStream fos = new FileOutputStream("c:\\rr.udf");
			fos.write(os.toByteArray());			
			fos.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		
	}

}
