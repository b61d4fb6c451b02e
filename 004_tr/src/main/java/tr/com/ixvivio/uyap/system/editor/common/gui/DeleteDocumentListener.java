package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Menu action that deletes a recovered file unless a document with that name is currently in use.
 */
class DeleteDocumentListener implements ActionListener {
  final DocumentManager owner;

  private final String fileName;

  private final ContextMenu document;

  private final File file;

  DeleteDocumentListener(DocumentManager owner, String fileName, ContextMenu document, File file) {
    this.owner = owner;
    this.fileName = fileName;
    this.document = document;
    this.file = file;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    // A document that is in use is never deleted; the user gets a warning instead.
    if (!owner.isDocumentInUse(fileName)) {
      owner.deleteRecoveredDocument(document.getTarget(), file.getName(), owner.documentPanel);
    } else {
      MessageDialog.showDialog((Window) owner.editor.getFrame(),
          2, 5, "Evrak kullanımda olduğu için silinemez!", (Exception) null, false);
    }
  }
}
