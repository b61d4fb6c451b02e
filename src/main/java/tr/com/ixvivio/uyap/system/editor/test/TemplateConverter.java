/*
 * Converts template documents through a single editor session. The instance initializer loads
 * through DefaultConnector with argument 3 and null streams, then looks up the template-convert
 * action. convert loads each input into that connector, runs the action and exports the result as
 * XML. Because the connector is reused, documents are processed one at a time, in call order.
 */
package tr.com.ixvivio.uyap.system.editor.test;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.Action;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;
import tr.com.ixvivio.uyap.system.editor.common.EditorTextException;
import tr.com.ixvivio.uyap.system.editor.common.DefaultConnector;

public class TemplateConverter implements FileConverter {

	public EditorConnector connector;
	protected Action convertAction;

	{
		connector = DefaultConnector.getInstance().load(
			3,
			null,
			null);
		convertAction =
			connector.getTextView().getActionMap().get("template-convert");
	}

	public TemplateConverter() throws IOException, EditorTextException {
	}

	/**
	 * Replaces the connector's current content with the file; the stream is closed whether or not
	 * loading fails.
	 */
	protected void loadDocument(File file) throws Throwable {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			connector.loadStream(fis);
		} catch (Throwable thr) {
			throw thr;
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (Throwable e2) {
					e2.printStackTrace();
				}
			}
		}
	}

	protected void saveDocument(File file) throws Throwable {
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(file);
			connector.exportAs("XML", fos);
		} catch (Throwable thr) {
			throw thr;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (Throwable e2) {
					e2.printStackTrace();
				}
			}
		}
	}

	public void convert(File inFile, File outFile) throws Throwable {
		try {
			System.out.println("Processing   " + inFile.getAbsolutePath());
			loadDocument(inFile);
			// The event's source is the connector, and its command asks for the conversion without
			// a backup.
			convertAction.actionPerformed(
				new ActionEvent(connector, 0, "template-convert-nobackup"));
			saveDocument(outFile);
		} catch (Throwable thr) {
			System.out.println("Processing * " + inFile.getAbsolutePath() + " is FAILED");
			thr.printStackTrace();
			throw thr;
		}
	}
}
