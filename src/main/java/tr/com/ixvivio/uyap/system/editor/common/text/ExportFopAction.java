/*
 * Lets the user pick a file in a save dialog and writes the editor's content into it through
 * EditorConnector.exportAs, in the format named by the event's action command. When that command
 * is null it falls back to "text/xsl". The other export actions in this package look this action
 * up under "export-fop" and fire it with their own MIME type as the command.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

import javax.swing.JFileChooser;

import tr.com.ixvivio.uyap.fonk.library.appconnector.EditorConnector;

public class ExportFopAction
  extends EditorTextAction
{
  public ExportFopAction()
  {
    super("export-fop");
    putValue("ShortDescription", "export-fop");
  }
  
  public void performAction(ActionEvent e)
  {
    EditorConnector editorConnector = getEditorConnector(e);
    String mimetype = e.getActionCommand();
    // A null command falls back to the XSL format, so plain invocations still export something.
    if (mimetype == null) {
      mimetype = "text/xsl";
    }
    FilterOutputStream os = null;
    try
    {
      JFileChooser chooser = new JFileChooser();
      int returnVal = chooser.showSaveDialog(editorConnector.getFrame());
      // Zero is JFileChooser.APPROVE_OPTION, so a cancelled or failed dialog leaves os null and
      // writes nothing.
      if (returnVal == 0)
      {
        File file = chooser.getSelectedFile();
        os = new BufferedOutputStream(new FileOutputStream(file));
        editorConnector.exportAs(mimetype, os);
      }
    }
    catch (Exception e1)
    {
      // Any failure in the dialog, the file open or the export is printed here and does not reach
      // the caller.
      e1.printStackTrace();
    }
    finally
    {
      // Closing the BufferedOutputStream flushes its buffer, so bytes still held there would be
      // lost without this close.
      try
      {
        if (os != null) {
          os.close();
        }
      }
      catch (IOException e1)
      {
        e1.printStackTrace();
      }
    }
  }
}
