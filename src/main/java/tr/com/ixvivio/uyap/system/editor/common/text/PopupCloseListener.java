/*
 * Closes the format dialog, returns the editor to body mode and repositions the caret, then queues
 * a CaretRestoreTask to run later on the event thread. Header and footer attributes are left as
 * they are here.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class PopupCloseListener implements ActionListener 
{
	final EditorPane2 editor;
	
	PopupCloseListener(EditorPane2 editor)
	{
		this.editor = editor;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		editor.formatDialog.dispose();
		editor.setEditMode(EditorPane2.BODY_MODE);
		
		if (editor.savedCaretPosition == null && editor.getCaret() instanceof HeaderFooterCaret)
		{
			// The saved dot is used only if 0 <= dot < length. Otherwise, with length 200 and dot
			// 250, a header ending at 30 puts the caret at 31; with no header the caret goes to 0.
			if (((HeaderFooterCaret)editor.getCaret()).getSavedDot() >= 0 && 
					((HeaderFooterCaret)editor.getCaret()).getSavedDot() < editor.getDocument().getLength())
				editor.setCaretPosition(((HeaderFooterCaret)editor.getCaret()).getSavedDot());
			else if (((DocumentEx)editor.getDocument()).hasHeader())
				editor.setCaretPosition
				(((DocumentEx)editor.getDocument()).getHeaderEnd() + 1);
			else
				editor.setCaretPosition(0);
		}
		else if (editor.savedCaretPosition != null)
			editor.setCaretPosition(editor.savedCaretPosition.getOffset());

		editor.savedCaretPosition = null;
		
		// invokeLater runs the task after the current event has been handled.
		SwingUtilities.invokeLater(new CaretRestoreTask(this));
	}
}
