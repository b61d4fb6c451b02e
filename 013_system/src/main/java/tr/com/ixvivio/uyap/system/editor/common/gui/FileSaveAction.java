/*
 * Editor action that saves the auto-text editor's content into one fixed file and marks the owning
 * dialog as saved.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import tr.com.ixvivio.uyap.system.editor.common.text.EditorAction;
import tr.gov.zenrozo.system.logging.ErrorLogger;

class FileSaveAction extends EditorAction
{
  final AutoTextAction owner;
  private final File file;
  
  FileSaveAction(AutoTextAction action, String name, File file)
  {
    super(name);
    this.owner = action;
    this.file = file;
  }
  
  @Override
  public void perform(ActionEvent e)
  {
    FileOutputStream out = null;
    try {
      out = new FileOutputStream(this.file);
      this.owner.owner.editorApp.save(out);
      // saveState becomes 1 only when save returns without throwing; on failure the error is
      // logged and the state is left as it was, and the stream is closed in finally either way.
      this.owner.owner.saveState = 1;
    }
    catch (Exception ex)
    {
      ErrorLogger.logException(ex);
    }
    finally
    {
      if (out != null) {
        try {
          out.close();
        } catch (IOException ex) {
          ErrorLogger.logException(ex);
        }
      }
    }
  }
}
