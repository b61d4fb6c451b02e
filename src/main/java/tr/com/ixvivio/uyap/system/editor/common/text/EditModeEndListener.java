/*
 * Ends header or footer editing: closes the format dialog, restores the region's saved attributes,
 * returns the editor to body mode and puts the caret back.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//inner class to take editor out of header-footer edit mode.
class EditModeEndListener implements ActionListener 
{
	final EditorPane2 editor;
	
	EditModeEndListener(EditorPane2 editor)
	{
		this.editor = editor;
	}
	
	public void actionPerformed(ActionEvent e)
	{
		// formatDialog must be non-null here; it is set to null a few lines further on.
		editor.formatDialog.dispose();
		DocumentEx doc = (DocumentEx)editor.getDocument();
		
		// These are the attributes HeaderFooterToggleAction saved before it drew its dashed
		// border.
		if (editor.editModeFlags.isSet(EditorPane2.HEADER_MODE)
				&& doc.hasHeader())
			doc.setHeaderAttributes(editor.savedAttributes, false);
		else if (editor.editModeFlags.isSet(EditorPane2.FOOTER_MODE)
				&& doc.hasFooter())
			doc.setFooterAttributes(editor.savedAttributes, false);
		
		editor.setEditMode(EditorPane2.BODY_MODE);
		editor.formatDialog = null;
		
		// A saved caret position takes priority; otherwise the HeaderFooterCaret's saved dot is
		// used. With neither, the caret stays where it is.
		if (editor.savedCaretPosition == null && editor.getCaret() instanceof HeaderFooterCaret)
			editor.setCaretPosition(((HeaderFooterCaret)editor.getCaret()).getSavedDot());
		else if (editor.savedCaretPosition != null)
			editor.setCaretPosition(editor.savedCaretPosition.getOffset());
		
		editor.savedCaretPosition = null;
	}
}
