/*
 * Background worker for the full spell check. doInBackground hands a SpellCheckTask to the event
 * thread with invokeAndWait, so the marking runs on the event thread while the worker thread
 * waits. The result is always null.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

class SpellCheckWorker extends SwingWorker {
	final SpellCheckRunnable parent;
	SpellCheckWorker(SpellCheckRunnable parent, DocumentEx document, EditorTextPane textPane, int currentCaretPos, JFrame rootWindow) {
		super();
		this.parent = parent;
		this.document = document;
		this.textPane = textPane;
		this.currentCaretPos = currentCaretPos;
		this.rootWindow = rootWindow;
	}
	private final DocumentEx document;
	private final EditorTextPane textPane;
	private final int currentCaretPos;
	private final JFrame rootWindow;

	protected Void runSpellCheck() throws InterruptedException, InvocationTargetException
	{
		// If the worker is interrupted or the task throws, the exception propagates from here and
		// SwingWorker reports it through get().
		SwingUtilities.invokeAndWait(new SpellCheckTask(this, document, textPane, currentCaretPos, rootWindow));
		return null;
	}
	@Override
	protected Object doInBackground() throws InterruptedException, InvocationTargetException {
		return runSpellCheck();
	}
}
