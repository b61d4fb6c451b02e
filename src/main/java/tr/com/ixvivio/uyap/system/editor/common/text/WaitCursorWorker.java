/*
 * Runs an AttachToMailTask on the event thread from a background worker, then puts the default
 * cursor back on the frame and the text cursor back on the pane when the worker finishes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

class WaitCursorWorker extends SwingWorker {
	final AttachToMailLauncher owner;
	
	private final JFrame frame;
	private final AbstractEditorPane editorPane;
	private final EditorComponent model;
	private final String text;
	

	WaitCursorWorker(AttachToMailLauncher owner, JFrame frame, AbstractEditorPane editorPane, EditorComponent model, String text) {
		super();
		this.owner = owner;
		this.frame = frame;
		this.editorPane = editorPane;
		this.model = model;
		this.text = text;
	}
	

	protected Void runOnEdt() {
		try {
			// invokeAndWait blocks the worker thread until the task ends; an
			// InvocationTargetException or InterruptedException is rethrown unchecked, so
			// SwingWorker records it and done still resets the cursors.
			SwingUtilities.invokeAndWait(new AttachToMailTask(this, model, text));
		} catch (Throwable t) {
			throw rethrow(t);
		}
		return null;
	}
	@Override
	protected void done() {
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		editorPane.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
	}
	
	@Override
	protected Object doInBackground() {
		return runOnEdt();
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
