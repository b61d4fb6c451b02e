package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Filters the dialog's document list down to the file type chosen in fileTypeCombo, then shows the
 * new count.
 */
class FileTypeFilterListener implements ActionListener{
final BatchPrintDialog dialog;
private final ArrayList hiddenDocuments = new ArrayList();

	FileTypeFilterListener(BatchPrintDialog batchPrintDialog){
	  dialog = batchPrintDialog;
	}


/* (non-Javadoc)
 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
 */
public void actionPerformed(ActionEvent e) {
    String extension = null;

    // Index 1 selects UDF and index 2 selects XML. Any other index leaves extension null, and that
    // null goes to matchesExtension as is.
    if (dialog.fileTypeCombo.getSelectedIndex() == 1) {
    	extension = "UDF";
    }
    else if (dialog.fileTypeCombo.getSelectedIndex() == 2) {
    	extension = "XML";
    }

    filterByType(extension);
    dialog.countLabel.setText(Integer.toString(dialog.documents.size()));

}

private void filterByType(String extension) {
	// The list is copied before it is cleared, so the loop walks the old entries while
	// dialog.documents is rebuilt. Filtering starts from the current list plus the documents
	// dropped by an earlier filter, so those are looked at again.
	ArrayList outList = new ArrayList();
    outList.addAll(dialog.documents);
    outList.addAll(hiddenDocuments);
    hiddenDocuments.clear();
    dialog.documents.clear();
    dialog.updateButtons();

    Iterator it = outList.iterator();

    while (it.hasNext()) {
        FileEntryPanel doc = (FileEntryPanel) it.next();

        if (dialog.matchesExtension(doc.getDocument().getFile(), extension)) {
            dialog.addDocumentPanel(doc);

            dialog.documents.add(doc);

            doc.getDocument().addObserver(dialog);
        } else {
            hiddenDocuments.add(doc);
        }
    }

    // Renumbering runs after the re-adds so that numbers follow the filtered order.
    dialog.renumberDocuments();
    dialog.updateButtons();
}
}
