/*
 * Removes a field-group name from every paragraph that carries the same group as the character at
 * the caret. The group is read from that character element. Each child of the root element is then
 * scanned: its attributes are copied into a fresh set, the group name is set to null through
 * AttributeHelper, and the set is written back. The action only works when the event comes from a
 * JMenuItem; any other source leaves the element null, and nothing changes.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.util.Enumeration;

import javax.swing.JMenuItem;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Element;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeHelper;

public class DeleteEntryFieldGroupAction
  extends EditorAction
{
  final TemplateEditorKit editorKit;
  
  public DeleteEntryFieldGroupAction(TemplateEditorKit editorKit)
  {
    super("delete-entryfield-group");
    this.editorKit = editorKit;
  }
  
  @Override
  public void performAction(ActionEvent evt)
  {
    EditorPane edPane = getEditorPane(evt);
    if (edPane == null) {
      return;
    }
    FieldEditorPane fieldEditorPane = (FieldEditorPane)getEditorPane(evt);
    DocumentEx doc = (DocumentEx)edPane.getDocument();
    
    Element ele = null;
    if ((evt.getSource() instanceof JMenuItem))
    {
      int position = fieldEditorPane.getCaretPosition();
      ele = ((DocumentEx)edPane.getDocument()).getCharacterElement(position);
    }
    if (ele != null)
    {
      String groupName = AttributeHelper.getGroupName(ele.getAttributes());
      

      // Only direct children of the root are visited, and in a styled document these are the
      // paragraphs. A null group at the caret matches nothing, because a non-null name never
      // equals null.
      Enumeration elements = ((AbstractDocument.BranchElement)doc.getDefaultRootElement()).children();
      while (elements.hasMoreElements())
      {
        Element paraElement = (Element)elements.nextElement();
        MutableAttributeSet paraAtts = new SimpleAttributeSet();
        paraAtts.addAttributes(paraElement.getAttributes());
        String newGroupName = AttributeHelper.getGroupName(paraAtts);
        if ((newGroupName == null) || (!newGroupName.equals(groupName))) {
          continue;
        }
        AttributeHelper.setGroupName(paraAtts, null);
        
        // A length of 1 from the start offset reaches exactly that paragraph. With replace set to
        // true, the copied set is installed, so every other paragraph attribute survives.
        doc.setParagraphAttributes(paraElement.getStartOffset(), 1, paraAtts, true);
      }
    }
  }
}
