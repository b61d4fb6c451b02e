/*
 * Menu action that deletes a recovered document through RecoveryPanel.removeFile, unless the panel
 * reports the file name as in use; in that case it shows a message dialog instead. The recovery
 * link to remove is read from the popup menu when the action fires, not when the listener is
 * built.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class DeleteDocumentListener implements ActionListener {
  final RecoveryPanel owner;

  private final String fileName;

  private final RecoveryPopupMenu document;

  private final File file;

  DeleteDocumentListener(RecoveryPanel owner, String fileName, RecoveryPopupMenu document, File file) {
    this.owner = owner;
    this.fileName = fileName;
    this.document = document;
    this.file = file;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    if (!owner.isFileInUse(fileName)) {
      owner.removeFile(document.getRecoveryLink(), file.getName(), owner.filesPanel);
    } else {
      MessageDialog.showDialog((Window) owner.editor.getFrame(),
          2, 5, "Evrak kullanımda olduğu için silinemez!", (Exception) null, false);
    }
  }
}
