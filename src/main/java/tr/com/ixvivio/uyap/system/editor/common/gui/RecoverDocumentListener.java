/*
 * Asks for confirmation before replacing the open document's content with a recovered file.
 * restoreFile is called only when the dialog returns 3; every other result, including 5 and -1,
 * leaves things as they are.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class RecoverDocumentListener implements ActionListener {
  final RecoveryPanel owner;

  private final String fileName;

  private final File file;

  RecoverDocumentListener(RecoveryPanel owner, String fileName, File file) {
    this.owner = owner;
    this.fileName = fileName;
    this.file = file;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    int result = MessageDialogs.showMessage((Window) owner.editor.getFrame(),
        3, 4, "Mevcut evrak içeriği seçtiğiniz kurtarılmış evrak ile değişecektir. \nDevam etmek istiyor musunuz?",
        (String) null, false);
    if (result == 3)
      owner.restoreFile(fileName, file);
    else if (result == 5 || result == -1)
      return;
  }
}
