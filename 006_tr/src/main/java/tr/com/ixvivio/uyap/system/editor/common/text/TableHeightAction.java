/*
 * Opens a modal dialog on the attributes of the table around the caret and writes the edited
 * values back onto that table element. The caret position is resolved to its character element,
 * then to the nearest enclosing "table" element. With no such ancestor the action does nothing.
 * The dialog is seeded with the table's current attributes, and the document changes only when
 * showDialog returns 0.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.ContentDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;

public class TableHeightAction
  extends EditorAction
{
  public TableHeightAction()
  {
    super("table-height");
    putValue("ShortDescription", "Tablo Y\u00fcksekli\u011fi");
    putValue("LongDescription", "Minimum ve maksimum tablo y\u00fckseklik de\u011ferlerini ayarlar.");
    putValue("SmallIcon", Utils.loadIcon("/resources/tableHeight.png"));
    putValue("MnemonicKey", new Integer(115));
    
    putValue("ActionCommandKey", "04");
  }
  
  @Override
  public void perform(ActionEvent event)
  {
    EditorComponent component = findHost(event);
    EditorPane pane = component.getEditorPane();
    DocumentEx document = (DocumentEx)pane.getDocument();
    int i = pane.getCaretPosition();
    Element characterElement = document.getCharacterElement(i);
    Element tableElement = DocumentEx.findAncestor(characterElement, "table");
    if (tableElement != null)
    {
      AttributeSet attributes = tableElement.getAttributes();
      String str = AttributeUtils2.getDisplayName(attributes);
      ContentDialog dialog = new ContentDialog(component.getFrame(), 
        new StringBuilder().append("Tablo <").append(str).append(">").toString(), true, null, false, true);
      dialog.setAttributes(attributes);
      
      dialog.setSize(200, 175);
      int j = dialog.showDialog();
      if (j == 0)
      {
        // The dialog collects into a copy built from the current attributes, so keys it does not
        // touch keep their old values and the element's own attribute set is not handed to it.
        SimpleAttributeSet copy = new SimpleAttributeSet(attributes);
        AttributeSet newAttributes = dialog.collectAttributes(copy);
        document.setElementAttributes(tableElement, newAttributes, true);
      }
    }
  }
}
