/*
 * Runnable that SpellCheckAction queues on the event dispatch thread. It only builds a
 * SpellCheckWorker from the captured document, pane, caret position and frame and starts it. The
 * word check itself is then run back on the event dispatch thread through invokeAndWait.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JFrame;

class SpellCheckStarter implements Runnable {
	
	SpellCheckStarter(SpellCheckAction aparent, DocumentEx doc, EditorPane2 fh1, int pos, JFrame frame) {
		action = aparent;
		this.document = doc;
		this.textPane = fh1;
		this.caretPosition = pos;
		this.frame = frame;
	}

	
	@Override
	public void run() {
		SpellCheckWorker worker = new SpellCheckWorker(this,
				document, textPane, caretPosition, frame);
		worker.execute();
	}
	
	final SpellCheckAction action;
	private final DocumentEx document;
	private final EditorPane2 textPane;
	private final int caretPosition;
	private final JFrame frame;

}//End of class
