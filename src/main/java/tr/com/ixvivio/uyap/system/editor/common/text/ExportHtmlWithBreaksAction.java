/*
 * Exports the editor content as HTML with breaks by handing off to the "export-fop" action in the
 * editor component's ActionMap. The new event keeps the original source and carries
 * "text/html+breaks" as its command, and the shared action does the dialog and writing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

public class ExportHtmlWithBreaksAction
  extends EditorTextAction
{
  public ExportHtmlWithBreaksAction()
  {
    super("export-html-with-breaks");
    putValue("ShortDescription", "export-html-with-breaks");
  }
  
  public void performAction(ActionEvent e)
  {
    JComponent container = getWpEditor(e);
    getEditorConnector(e);
    // With no editor component nothing is exported.
    if (container != null)
    {
      ActionListener eventCommand = container.getActionMap().get("export-fop");
      // ActionMap.get also searches parent maps, so null means no map in the chain has this key.
      if (eventCommand == null) {
        throw new RuntimeException("could not find EXPORT_FOP_ACTION");
      }
      // The MIME type travels as the command.
      eventCommand.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, "text/html+breaks"));
    }
  }
}
