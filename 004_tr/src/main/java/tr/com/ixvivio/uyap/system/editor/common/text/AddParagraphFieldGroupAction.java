/*
 * Shows a ParagraphFieldGroupDialog over the host frame. When it returns 0, it builds a
 * ParagraphFieldGroup from the dialog's name, group type and group flag and hands it to the
 * document panel's applyParagraphStyle. The flow matches the other add actions: resolve the pane
 * from the event, stop if there is none, and repaint whatever the dialog result.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateDocumentController;
import tr.com.ixvivio.uyap.system.editor.fieldprops.dialog.ParagraphFieldGroupDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.ShapeUtils;

public class AddParagraphFieldGroupAction
  extends EditorAction
{
  final TemplateEditorKit editorKit;
  
  public AddParagraphFieldGroupAction(TemplateEditorKit editorKit)
  {
    super("add-paragraph-field-group");
    this.editorKit = editorKit;
    
    putValue("ShortDescription", "Paragraf Alan Grubu Ekle");
    putValue("LongDescription", "Şablona paragraf alan grubu ekler.");
    putValue("SmallIcon", Utils.loadIcon("/resources/addParagraphFieldGroup.png"));
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/addParagraphFieldGroupBig.png"));
  }
  
  @Override
  public void performAction(ActionEvent evt)
  {
    EditorPane edPane = getEditorPane(evt);
    if (edPane == null) {
      return;
    }
    // The panel is later cast to TemplateDocumentController, so any pane whose panel does not
    // implement it fails with a ClassCastException on acceptance.
    AbstractWPPanel docPane = (AbstractWPPanel)edPane.getDocumentPanel();
    ParagraphFieldGroupDialog dialog = new ParagraphFieldGroupDialog(docPane.getParentFrame());
    ShapeUtils.positionDialog(findHost(evt).getFrame(), dialog, 0);
    dialog.show();
    if (dialog.getResult() == 0)
    {
      ParagraphFieldGroup paragraphFieldGroup = new ParagraphFieldGroup(dialog.getName(), dialog.getGroupType(), dialog.getGroupFlag());
      
      ((TemplateDocumentController)docPane).applyParagraphStyle(paragraphFieldGroup);
    }
    edPane.repaint();
  }
}
