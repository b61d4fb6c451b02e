/*
 * Accepts a dropped string as a copy and inserts it at the model offset under the drop point,
 * completing the drop true, or false when reading or inserting fails.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;

import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Drops text on an editable AbstractEditorPane: the dropped string is inserted where it is dropped.
 * Other drops are refused.
 */
class EditorDropTargetListener extends DropTargetAdapter {

	final AbstractEditorPane pane;

	EditorDropTargetListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void drop(DropTargetDropEvent event) {
		if (!pane.isEditable() || !event.isDataFlavorSupported(DataFlavor.stringFlavor)) {
			event.rejectDrop();
			return;
		}
		// The drop must be accepted before the data is read, so a failure after this point is
		// reported through dropComplete(false) instead of a rejection.
		event.acceptDrop(DnDConstants.ACTION_COPY);
		try {
			String text = (String) event.getTransferable().getTransferData(DataFlavor.stringFlavor);
			int offset = pane.viewToModel(event.getLocation());
			// A negative offset from viewToModel is raised to 0, so the text goes at the document
			// start.
			pane.getDocument().insertString(Math.max(0, offset), text, pane.getInputAttributes());
			event.dropComplete(true);
		} catch (Exception e) {
			ErrorLogger.log(e);
			event.dropComplete(false);
		}
	}
}
