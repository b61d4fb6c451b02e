package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

import tr.alverio.log.LoggedException;

/**
 * Menu action that saves a recovered file under a user-chosen name and then drops it from the
 * recovered list.
 */
class SaveAsDocumentListener implements ActionListener {
  final RecoveryPanel owner;

  private final File file;

  private final RecoveryPopupMenu document;

  SaveAsDocumentListener(RecoveryPanel owner, File file, RecoveryPopupMenu document) {
    this.owner = owner;
    this.file = file;
    this.document = document;
  }

  @Override
  public void actionPerformed(ActionEvent evt) {
    FileChooserDialog w = new FileChooserDialog(false);
    w.addChoosableFileFilter(new ExtensionFileFilter("UDF", "Uyap Doküman Formatı"));
    if (w.showSaveDialog(owner.editor) == JFileChooser.APPROVE_OPTION) {
      try {
        // The .udf suffix is appended when missing, so the name "dilekce" is saved as "dilekce.udf". The
        // copy comes first, so if it throws the recovered entry is not deleted and stays
        // available.
        String path = w.getSelectedFile().getAbsolutePath();
        RecoveryPanel.copyFile(file, new File(path.toLowerCase().endsWith(".udf") ? path : path + ".udf"));
        owner.removeFile(document.getRecoveryLink(), file.getName(), owner.filesPanel);
      } catch (Exception exc) {
        // The exception is built but not thrown; the user sees the dialog below instead.
        new LoggedException(exc);
        MessageDialog.showDialog((Window) owner.editor.getFrame(),
            2, 5, "Evrakı kaydetme sırasında hata oluştu!", (Exception) null, false);
      }
    }
  }
}
