/*
 * Runs a PdfExportTask on the event thread from a SwingWorker. The worker thread waits in
 * invokeAndWait until the task returns, and done then restores the default cursor on the frame and
 * the text cursor on the editor pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;

class PdfExportWorker extends SwingWorker {
	final AttachToMailPdfAction owner;
	private final JFrame frame;
	private final DocumentView source;
	private final String title;

	PdfExportWorker(AttachToMailPdfAction owner, JFrame frame, DocumentView source,
			String title) {
		super();
		this.owner = owner;
		this.frame = frame;
		this.source = source;
		this.title = title;
	}

	protected Void runOnEdt() {	
		try {
			PdfExportTask docExportTask = new PdfExportTask(this, source, title);
			SwingUtilities.invokeAndWait(docExportTask);
		} catch (Throwable e) {
			// Failures from invokeAndWait leave through rethrow without being wrapped, and
			// SwingWorker keeps them for get().
			throw rethrow(e);
		}
		return null;
	}

	@Override
	protected void done() {
		// Runs after doInBackground on both success and failure.
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		owner.textActions.editorPane.setCursor(Cursor
				.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}

	@Override
	protected Object doInBackground() {
		return runOnEdt();
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t)
			throws T {
		throw (T) t;
	}
}
