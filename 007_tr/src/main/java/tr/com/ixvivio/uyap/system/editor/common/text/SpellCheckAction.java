/*
 * Starts a whole-document spell check. The action records the caret position and frame, shows wait
 * cursors, and queues a SpellCheckStarter with invokeLater. The starter runs a SpellCheckWorker,
 * and a SpellCheckFinisher later restores the caret and cursors.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.Cursor;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class SpellCheckAction extends WPTextAction {

	double 					delay 			= 0.;
	DocumentEx 		 	document		= null;

	
	public SpellCheckAction() {
		super("full-spellCheck"); 
		
		putValue(Action.SHORT_DESCRIPTION, "Tümünü Denetle");
		putValue(Action.LONG_DESCRIPTION, "Tüm metinde kelime denetimi yapar");
		putValue(Action.SMALL_ICON, EditorActions.loadIcon("/resources/spellCheck.png"));
		putValue(Action.ACTION_COMMAND_KEY, "05");		
	}

	
	@Override
	public void doAction(ActionEvent evt){
		EditorPane2 fh1 = getTextPane(evt);

		if (fh1 == null) {
			return;
		}
		final DocumentEx doc = (DocumentEx) fh1.getDocument();
		
		final int pos = fh1.getCaretPosition();
		final JFrame frame = (JFrame)fh1.getDocumentEditor().getFrame();
		// Focus and wait cursors are set before queueing so they show while the check runs; the
		// finisher resets both cursors.
		fh1.requestFocus();
		frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		fh1.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		SwingUtilities.invokeLater(new SpellCheckStarter(this,doc, fh1, pos, frame));

	}//End of method


}//End of class
