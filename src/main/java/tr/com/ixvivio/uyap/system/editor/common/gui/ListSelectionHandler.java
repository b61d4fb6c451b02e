/*
 * Updates the shortcut tab when its list selection changes. Edit and delete are disabled and the
 * document preview is emptied. Delete is then enabled for any selection, and when exactly one
 * shortcut is selected, edit is enabled too and its document file is loaded into the preview.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ListSelectionHandler implements ListSelectionListener
{
   final  ShortcutDialog dialog;

     ListSelectionHandler(ShortcutDialog dialog) {
		this.dialog = dialog;
	}

	public void valueChanged(ListSelectionEvent e) {
        ListView list = (ListView) e.getSource();
        int[] selIndices = list.getSelectedIndices();

        dialog.getEditAction().setEnabled(false);
        dialog.getDeleteAction().setEnabled(false);

        WPDocumentPanel wpdp = dialog.getDocumentPanel();
        DocumentEx doc = wpdp.getDocument();

        try {
            doc.replace(0, doc.getLength(), "", null);
        } catch (BadLocationException e1) {
            ErrorLogger.log(e1);
        }

        if (selIndices != null && selIndices.length > 0) {
            dialog.getDeleteAction().setEnabled(selIndices.length >= 1);

            if(selIndices.length == 1) {
                // The field is non-null here because getEditAction created it at the start of this
                // method.
                dialog.editAction.setEnabled(true);
                Shortcut s = (Shortcut)dialog.shortcutModel.get(selIndices[0]);
                dialog.loadDocumentFile(s);
            }

        }
    }
}
