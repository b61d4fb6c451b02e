/*
 * Runnable that loads a document from a fixed file path into the given EditorWindow. A failed load
 * is not logged; only a failure to close the stream is.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.io.FileInputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class FileLoadTask implements Runnable {

	private final EditorWindow document;


	FileLoadTask(EditorWindow  document) {
		this.document = document;
	}

	@Override
	public void run() {
		FileInputStream in = null;
		try {
			in = new FileInputStream("C:\\UYAP\\TODO\\fc\\hftest.udf");
			document.loadDocument(in);

		} catch (Exception e) {
			// a failed load is silently ignored
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					ErrorLogger.logException(e);
				}
			}
		}
	}

}
