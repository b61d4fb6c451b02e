/*
 * Exports the editor content as SVG by firing the "export-fop" action from the editor component's
 * ActionMap with "image/svg+xml" as the command. The save dialog and file writing happen in that
 * shared action.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

public class ExportSvgAction
  extends EditorTextAction
{
  public ExportSvgAction()
  {
    super("export-svg");
    putValue("ShortDescription", "export-svg");
  }
  
  public void performAction(ActionEvent e)
  {
    JComponent container = getWpEditor(e);
    getEditorConnector(e);
    // A missing editor component makes the call do nothing.
    if (container != null)
    {
      ActionListener eventCommand = container.getActionMap().get("export-fop");
      if (eventCommand == null) {
        // The shared export action must be registered, or this fails at once.
        throw new RuntimeException("could not find EXPORT_FOP_ACTION");
      }
      eventCommand.actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, "image/svg+xml"));
    }
  }
}
