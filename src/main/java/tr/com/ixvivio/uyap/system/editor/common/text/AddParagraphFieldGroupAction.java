/*
 * Creates a paragraph field group from ParagraphFieldGroupDialog and applies it as a paragraph
 * style in the template editor. The dialog is centred on the host's owner window. When its result
 * is 0, its name, field list and paragraph template are bundled into a ParagraphFieldGroup and
 * passed to setParagraphStyle. The pane is repainted in every case once the dialog has been shown.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TemplateEditor2;
import tr.com.ixvivio.uyap.system.editor.templates.dialogs.ParagraphFieldGroupDialog;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;

public class AddParagraphFieldGroupAction extends EditorAction
{



	final TemplateEditorKit templateKit;



  public AddParagraphFieldGroupAction(TemplateEditorKit templateKit)
  {
    super(TemplateEditorKit.ACTION_ADD_PARAGRAPH_FIELD_GROUP);
    this.templateKit=templateKit;
    putValue(Action.SHORT_DESCRIPTION,"Paragraf Alan Grubu Ekle");
    putValue(Action.LONG_DESCRIPTION,"Şablona paragraf alan grubu ekler.");
    putValue(Action.SMALL_ICON, Utils.loadIcon("/resources/addParagraphFieldGroup.png"));
    putValue(Action.LARGE_ICON_KEY, Utils.loadIcon("/resources/addParagraphFieldGroupBig.png"));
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

    ParagraphFieldGroupDialog paragraphGroupDialog = new ParagraphFieldGroupDialog(editor.getOwnerWindow());
    TextHelper.centerComponent(findHost(e).getOwnerWindow(), paragraphGroupDialog, 0);
    paragraphGroupDialog.show();

    // Result 0 counts as acceptance; any other value skips building the group, so nothing in the
    // document changes.
    if(paragraphGroupDialog.getResult() == 0)
    {
       ParagraphFieldGroup pgroup = new ParagraphFieldGroup(paragraphGroupDialog.getName(),
                                                            paragraphGroupDialog.getFieldList(),
                                                            paragraphGroupDialog.getParagraphTemplate());
      ((TemplateEditor2)editor).setParagraphStyle(pgroup);
    }
    // The repaint happens even when the dialog was cancelled.
    editorPane.repaint();
  }
}
