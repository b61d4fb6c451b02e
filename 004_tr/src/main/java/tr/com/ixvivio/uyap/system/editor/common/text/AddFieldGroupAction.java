/*
 * Shows a FieldGroupDialog over the host frame and, when the dialog returns 0, passes the entered
 * name to the document panel's setFontFamily. The pane comes from the event, and the action stops
 * quietly if there is none. The pane is repainted whatever the dialog result.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateDocumentController;
import tr.com.ixvivio.uyap.system.editor.fieldprops.dialog.FieldGroupDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ShapeUtils;

public class AddFieldGroupAction
  extends EditorAction
{
  final TemplateEditorKit editorKit;
  
  public AddFieldGroupAction(TemplateEditorKit editorKit)
  {
    super("add-field-group");
    this.editorKit = editorKit;
    
    putValue("ShortDescription", "Alan Grubu Ekle");
    putValue("LongDescription", "Şablona alan grubu ekler.");
    putValue("SmallIcon", Utils.loadIcon("/resources/addFieldGroup.png"));
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/addFieldGroupBig.png"));
  }
  
  @Override
  public void performAction(ActionEvent evt)
  {
    EditorPane edPane = getEditorPane(evt);
    if (edPane == null) {
      return;
    }
    AbstractWPPanel docPane = (AbstractWPPanel)edPane.getDocumentPanel();
    FieldGroupDialog dialog = new FieldGroupDialog(docPane.getParentFrame());
    ShapeUtils.positionDialog(findHost(evt).getFrame(), dialog, 0);
    dialog.show();
    // Only a result of 0 counts as acceptance. The name is handed over as returned, with no check
    // for null or empty text.
    if (dialog.getResult() == 0) {
      ((TemplateDocumentController)docPane).setFontFamily(dialog.getName());
    }
    edPane.repaint();
  }
}
