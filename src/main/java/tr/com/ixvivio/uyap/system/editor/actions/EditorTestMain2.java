/*
 * Holds two manual load tests for one fixed file: one loads it into a document panel inside a
 * frame that is never shown, the other reads it as a signed document and loads its content part
 * through the editor actions; main schedules only the second on the Swing event thread.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.editor.common.EditorException;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.com.ixvivio.uyap.system.editor.common.xml.SignedDocument;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/** 
 * Editor test program.
 *
 */
public class EditorTestMain2 {

	/**
	 * Loads a fixed file into a WPDocumentPanel inside a frame that is never shown, then closes the
	 * panel and disposes the frame.
	 */
	static void runDemo() {

		WPDocumentPanel e = new WPDocumentPanel();
		JFrame f = new JFrame("testttt");
		f.getContentPane().add(e);
		f.pack();
		f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		InputStream in = null;
		try {
			in = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");
			e.loadDocument(in);
			in.close();
		} catch (FileNotFoundException e1) {
			ErrorLogger.logException(e1);
		} catch (IOException e1) {
			ErrorLogger.logException(e1);
		} catch (EditorException e1) {
			ErrorLogger.logException(e1);
		}

		// Runs whether or not loading succeeded, because each checked failure is only logged.
		e.closeEditor();
		f.dispose();
	}

	public static void runLoadTest() {
		InputStream in = null;
		try {
			in = new FileInputStream("C:\\UYAP\\Test\\TNR.udf");

			// The content part is cast to a byte array and wrapped in a new stream, so the loader
			// reads that content rather than the file bytes.
			new EditorActions().loadDocument(new ByteArrayInputStream((byte[]) new SignedDocument(in).getContentPart()), 1);
			in.close();

		} catch (Exception e) {
			ErrorLogger.logException(e);
		}
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new EditorTestRunner());
	}
}
