/*
 * Runs on the event thread after FullSpellCheckAction queues it, and starts a SpellCheckWorker
 * with the same document, pane, caret position and frame. execute returns at once, so the event
 * thread stays free while the worker waits for SpellCheckTask.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JFrame;

class SpellCheckRunnable implements Runnable {
	final FullSpellCheckAction parent;

	SpellCheckRunnable(FullSpellCheckAction parent, DocumentEx document, EditorPane textPane, int currentCaretPos, JFrame rootWindow)
	{
		this.parent = parent;

		this.document = document;
		this.textPane = textPane;
		this.currentCaretPos = currentCaretPos;
		this.rootWindow = rootWindow;
	}
	private final DocumentEx document;
	private final EditorPane textPane;
	private final int currentCaretPos;
	private final JFrame rootWindow;

	@Override
	public void run()
	{
		new SpellCheckWorker(this, document, textPane, currentCaretPos, rootWindow).execute();
	}
}
