/*
 * Closes the pane's format dialog, sets edit mode styleIdA and restores the caret: to
 * savedCaretPosition when it is set, which is then cleared; otherwise, for an EditorCaret, to its
 * saved dot if within 0..length-1, else one past the header end, else 0. The repaint is queued on
 * the event thread.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

import tr.com.ixvivio.uyap.system.swing.wp.components.WordTextPane;

class CaretResetListener implements ActionListener {

	final EditorPane2 pane;

	CaretResetListener(EditorPane2 pane) {
		this.pane = pane;
  }

  public void actionPerformed(ActionEvent evt) {
  	pane.formatDialog.dispose();
  	pane.setEditMode(WordTextPane.styleIdA);
    if (pane.savedCaretPosition == null && pane.getCaret() instanceof EditorCaret)
    {
	    if (((EditorCaret)pane.getCaret()).getSavedDot() >= 0 && ((EditorCaret)pane.getCaret()).getSavedDot() < pane.getDocument().getLength())
		    pane.setCaretPosition(((EditorCaret)pane.getCaret()).getSavedDot());
	    else if (((DocumentEx) pane.getDocument()).hasHeader())
	    {
		    int editableStart = ((DocumentEx) pane.getDocument()).getHeaderEnd();
		    pane.setCaretPosition(editableStart + 1);
	    }
	    else
		    pane.setCaretPosition(0);
    }
    else if (pane.savedCaretPosition != null)
	    pane.setCaretPosition(pane.savedCaretPosition.getOffset());

    pane.savedCaretPosition = null;

    SwingUtilities.invokeLater(new Runnable(){public void run() {pane.repaint();}});
  }
}
