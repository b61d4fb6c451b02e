package tr.com.ixvivio.uyap.system.editor.common.text;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

/**
 * The background thread only hands the check back to the event dispatch thread and waits. Marking
 * changes document attributes, which must happen there.
 */
class SpellCheckWorker extends SwingWorker {
	
	SpellCheckWorker(Runnable aparent, DocumentEx doc, EditorPane2 fh1, int pos, JFrame frame) {
		starter = aparent;
		this.document = doc;
		this.textPane = fh1;
		this.caretPosition = pos;
		this.frame = frame;
	}

	/**
	 * Runs the spell check on the event dispatch thread and waits for it.
	 */
	protected Void checkSpelling() throws InterruptedException, InvocationTargetException {
	    SwingUtilities.invokeAndWait(new SpellCheckTask(this, document, textPane, caretPosition, frame));
	    return null;
	} //End of method

	
	/**
	 * The result is always null.
	 */
	@Override
	protected Object doInBackground() throws InterruptedException,
			InvocationTargetException {
		return checkSpelling();
	} //End of method

	
	final Runnable starter;
	private final DocumentEx document;
	private final EditorPane2 textPane;
	private final int caretPosition;
	private final JFrame frame;
	
	
}//End of class
