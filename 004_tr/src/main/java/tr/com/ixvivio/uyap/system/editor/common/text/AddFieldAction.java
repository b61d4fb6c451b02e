/*
 * Turns the accepted values of a field-properties dialog into an AutoCorrectRule and hands it to
 * the document panel as a character style. Outside template-editing mode, the selected text fills
 * in the name, and the rule goes through applyCharStyle. In template-editing mode, only an
 * existing field under the selection can be edited. The dialog is switched to update mode, its
 * erasable flag comes from the kit, and the rule goes through applyCharStyleQuietly. With no
 * selection, or with a selection that does not start inside a field, a warning is shown and
 * nothing changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AbstractWPPanel;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateDocumentController;
import tr.com.ixvivio.uyap.system.editor.fieldprops.FieldPropertiesDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;

public class AddFieldAction
  extends EditorAction
{
  /**
   * Kit that answers the mode and caret questions for the pane: isTemplateEditing, isInsideField
   * and isFieldErasable.
   */
  final TemplateEditorKit editorKit;
  
  public AddFieldAction(TemplateEditorKit editorKit)
  {
    super("add-field");
    this.editorKit = editorKit;
    
    putValue("ShortDescription", "Alan Ekle/Düzenle");
    putValue("LongDescription", "Şablona alan ekler.");
    putValue("SmallIcon", Utils.loadIcon("/resources/addField.png"));
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/addFieldBig.png"));
  }
  
  @Override
  public void performAction(ActionEvent evt)
  {
    FieldPropertiesDialog dialog;
    EditorPane edPane = getEditorPane(evt);
    if (edPane == null) {
      return;
    }
    AbstractWPPanel docPane = (AbstractWPPanel)edPane.getDocumentPanel();
    // The dialog is built before the mode check so that both branches use the same instance,
    // parented to the panel's frame.
    dialog = new FieldPropertiesDialog(docPane.getParentFrame());
    if (!this.editorKit.isTemplateEditing(edPane).booleanValue())
    {
      dialog.setName(edPane.getSelectedText());
      TextUtils.centerOn(findHost(evt).getFrame(), dialog, 0);
      dialog.show();
      // Only a result of 0 counts as acceptance. Any other result leaves the document untouched,
      // but the pane is still repainted.
      if (dialog.getResult() == 0)
      {
        AutoCorrectRule autoCorrectRule = new AutoCorrectRule(dialog.getName(), dialog.getFieldType(), dialog.isListChecked(), dialog.isDeletable().booleanValue());
        
        ((TemplateDocumentController)docPane).applyCharStyle(autoCorrectRule);
      }
      edPane.repaint();
    }
    else
    {
      DocumentEx doc = (DocumentEx)edPane.getDocument();
      if (edPane.getSelectedText() == null)
      {
        JOptionPane.showMessageDialog(docPane, "Düzenleme yapılabilmesi için alan seçiniz", "Uyarı", 2);
      }
      else if (this.editorKit.isInsideField(doc, edPane))
      {
        dialog.setFieldsEnabled(false);
        // The erasable setting starts from the character at the selection start. Text that is not
        // a field would read as erasable, but the isInsideField check above keeps such selections
        // out of this branch.
        dialog.setDeletable(this.editorKit.isFieldErasable(doc, edPane).booleanValue());
        dialog.switchToUpdate();
        dialog.setName(edPane.getSelectedText());
        TextUtils.centerOn(findHost(evt).getFrame(), dialog, 0);
        dialog.show();
        dialog.setListEnabled(false);
        if (dialog.getResult() == 0)
        {
          AutoCorrectRule autoCorrectRule = new AutoCorrectRule(dialog.getName(), dialog.getFieldType(), dialog.isListChecked(), dialog.isDeletable().booleanValue());
          
          ((TemplateDocumentController)docPane).applyCharStyleQuietly(autoCorrectRule);
        }
        edPane.repaint();
      }
      else
      {
        JOptionPane.showMessageDialog(docPane, "Düzenleme yapılabilmesi için alan seçiniz", "Uyarı", 2);
      }
    }
  }
}
