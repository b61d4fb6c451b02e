/*
 * Keeps the auto-text tab in step with its list selection. On every change it disables the
 * controller's edit and delete actions and empties its document panel. It then re-enables delete
 * for any selection and, when exactly one entry is selected, enables edit as well and loads that
 * entry's document.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class ControllerSelectionHandler implements ListSelectionListener
{

     final  ShortcutDialog dialog;

     ControllerSelectionHandler(ShortcutDialog dialog) {
		this.dialog = dialog;
	}

	public void valueChanged(ListSelectionEvent e) {
        ListView list = (ListView) e.getSource();
        int[] selIndices = list.getSelectedIndices();

        dialog.controller.getEditAction().setEnabled(false);
        dialog.controller.getDeleteAction().setEnabled(false);

        WPDocumentPanel wpdp = dialog.controller.getDocumentPanel();
        DocumentEx doc = wpdp.getDocument();

        try {
            // Replacing the whole range with an empty string clears the previous entry's preview,
            // so a multiple or empty selection shows nothing.
            doc.replace(0, doc.getLength(), "", null);
        } catch (BadLocationException e1) {
            ErrorLogger.log(e1);
        }

        if (selIndices != null && selIndices.length > 0) {
            dialog.controller.getDeleteAction().setEnabled(selIndices.length >= 1);

            if(selIndices.length == 1) {
                dialog.controller.editAction.setEnabled(true);
                AutoTextEntry entry = (AutoTextEntry)dialog.controller.model.get(selIndices[0]);
                dialog.controller.loadEntryDocument(entry);
            }

        }
    }
}
