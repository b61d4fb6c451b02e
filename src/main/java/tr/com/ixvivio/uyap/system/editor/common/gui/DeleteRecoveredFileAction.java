/*
 * Deletes one recovery file chosen from its popup menu. If the panel reports the file as not in
 * use, it asks the panel to remove the file and its link; otherwise it shows a warning and changes
 * nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class DeleteRecoveredFileAction implements ActionListener
{
  final RecoveryPanel panel;
  private final String filePath;
  private final RecoveryPopupMenu recoveredFilePopup;
  private final File currentFile;

  
  
  DeleteRecoveredFileAction (RecoveryPanel panel, String filePath, RecoveryPopupMenu recoveredFilePopup, File currentFile)
  {
    this.panel = panel;
    this.filePath = filePath;
    this.recoveredFilePopup = recoveredFilePopup;
    this.currentFile = currentFile;
    return;
  } // DeleteRecoveredFileAction constructor


  @Override
  public void actionPerformed (ActionEvent e)
  {
    // The check runs at click time, so a file opened after the panel was built is refused.
    if (!panel.isFileInUse (this.filePath))
    {
      // closing recoverable document
      panel.removeFile (this.recoveredFilePopup.getRecoveryLink ( ), this.currentFile.getName ( ), panel.filesPanel);
    }
    else
    {
      MessageDialog.showDialog ((Window) this.panel.editor.getFrame(), 2, 5, "Evrak kullanımda olduğu için silinemez!", (Exception) null, false);
    }

  } // action performed

}
