/*
 * Strips the FIELD_GROUP attribute from every character run in the caret's paragraph whose group
 * equals the group of the run at the caret. The candidate runs are the children of the caret
 * element's parent. Each matching run is rewritten with a copy of its attributes minus the group
 * key, and the pane is repainted at the end.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeKeys;

public class RemoveFieldGroupAction
  extends EditorAction
{
  final TemplateEditorKit editorKit;
  
  public RemoveFieldGroupAction(TemplateEditorKit editorKit)
  {
    super("remove-field-group");
    this.editorKit = editorKit;
    
    putValue("ShortDescription", "Alan Grubu Kaldır");
    putValue("LongDescription", "Şablondaki alan grubunu kaldırır.");
    putValue("SmallIcon", Utils.loadIcon("/resources/removeFieldGroup.png"));
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/removeFieldGroupBig.png"));
  }
  
  @Override
  public void performAction(ActionEvent evt)
  {
    EditorPane edPane = getEditorPane(evt);
    if (edPane == null) {
      return;
    }
    DocumentEx doc = (DocumentEx)edPane.getDocument();
    
    int position = edPane.getCaretPosition();
    
    Element elem = doc.getCharacterElement(position);
    // A null group at the caret leaves every run untouched, since the match needs both names to be
    // non-null.
    String groupName = (String)elem.getAttributes().getAttribute(AttributeKeys.FIELD_GROUP);
    
    Element paragraph = elem.getParentElement();
    for (int i = 0; i < paragraph.getElementCount(); i++)
    {
      Element element = paragraph.getElement(i);
      
      String eleGroupName = (String)element.getAttributes().getAttribute(AttributeKeys.FIELD_GROUP);
      if ((groupName != null) && (eleGroupName != null) && (groupName.equals(eleGroupName)))
      {
        SimpleAttributeSet set = new SimpleAttributeSet(element.getAttributes());
        set.removeAttribute(AttributeKeys.FIELD_GROUP);
        
        // Replace mode writes the copy back, so only the group key disappears and the run's other
        // attributes stay. For a run from offset 10 to 15, the length passed is 5.
        doc.setCharacterAttributes(element.getStartOffset(), element.getEndOffset() - element.getStartOffset(), set, true);
      }
    }
    edPane.repaint();
  }
}
