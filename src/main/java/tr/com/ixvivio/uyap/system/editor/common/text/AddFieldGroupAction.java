/*
 * Opens FieldGroupDialog centred on the host's owner window. When the dialog result is 0, the
 * entered name is passed to the template editor's setFontFamily. The pane is repainted whether or
 * not the dialog was accepted.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;
import tr.com.ixvivio.uyap.system.editor.color.picker.FieldGroupDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class AddFieldGroupAction extends EditorAction
{



	final TemplateEditorKit templateKit;



  public AddFieldGroupAction(TemplateEditorKit templateKit)
  {
    super(TemplateEditorKit.ACTION_ADD_FIELD_GROUP);
    this.templateKit=templateKit;
    putValue(Action.SHORT_DESCRIPTION,"Alan Grubu Ekle");
    putValue(Action.LONG_DESCRIPTION,"Şablona alan grubu ekler.");
    putValue(Action.SMALL_ICON,Utils.loadIcon("/resources/addFieldGroup.png"));
    putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/addFieldGroupBig.png"));
  }



  @Override
  public void perform(ActionEvent e)
  {
    EditorPane   editorPane = getEditorPane(e);
    if (editorPane == null)
    {
      return;
    }
    EditorWindow editor = (EditorWindow)editorPane.getEditor();

    // The dialog's parent is the editor's frame, unlike the owner window used for centring just
    // below.
    FieldGroupDialog groupDialog = new FieldGroupDialog(editor.getFrame());
    TextHelper.centerComponent(findHost(e).getOwnerWindow(), groupDialog, 0);
    groupDialog.show();

    // A result of 0 is treated as acceptance; any other result leaves the document unchanged.
    if(groupDialog.getResult() == 0)
    {
      ((TemplateEditor2)editor).setFontFamily(groupDialog.getName());
    }
    editorPane.repaint();
  }


}
