/*
 * Runs a DocExportTask from a SwingWorker and restores the cursors afterwards. doInBackground
 * blocks its worker thread in invokeAndWait until the task has run on the event thread. done then
 * resets the frame to the default cursor and the editor pane to the text cursor.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.core.document.view.DocumentView;

class DocExportWorker extends SwingWorker {
	final AttachToMailDocAction owner;
	private final JFrame frame;
	private final DocumentView source;
	private final String title;

	DocExportWorker(AttachToMailDocAction owner, JFrame frame, DocumentView source,
			String title) {
		super();
		this.owner = owner;
		this.frame = frame;
		this.source = source;
		this.title = title;
	}
	
    protected Void runOnEdt() {
        try {	
        	DocExportTask docExportTask = new DocExportTask(this, source, title);
			SwingUtilities.invokeAndWait(docExportTask);
		} catch (Throwable e) {
			// rethrow passes the caught Throwable out unchanged through a generic cast. It never
			// returns; the throw in front is there only for the compiler.
			throw rethrow(e);
		}
		return null;
    }

	@Override
	protected void done() {
		// done runs after doInBackground ends, whether it returned or threw.
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		owner.actions.editorPane.setCursor(Cursor
				.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}

	@Override
	protected Object doInBackground() {
		return runOnEdt();
	}

    @SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
}
