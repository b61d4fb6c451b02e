/*
 * Opens the table editing model in mode 1 for the enclosing table when the caret sits inside a
 * table row. Unlike the row properties action, it finds the host through findHost. When the caret
 * is not in a row, or the host is not an EditorWindow, it does nothing and shows no message.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableModel;

public class TableRowHeightsAction
  extends EditorAction
{
  public TableRowHeightsAction()
  {
    super("table-row-heights");
    putValue("ShortDescription", "Sat\u0131r Y\u00fckseklikleri");
    putValue("LongDescription", "Minimum ve maksimum sat\u0131r y\u00fckseklik de\u011ferlerini ayarlar");
    putValue("MnemonicKey", new Integer(121));
    putValue("SmallIcon", Utils.loadIcon(
      "/resources/tableRowHeights.png"));
    
    putValue("ActionCommandKey", "09");
  }
  
  @Override
  public void perform(ActionEvent event)
  {
    EditorComponent component = findHost(event);
    EditorPane pane = component.getEditorPane();
    DocumentEx document = (DocumentEx)pane.getDocument();
    int i = pane.getCaretPosition();
    Element characterElement = document.getCharacterElement(i);
    

    Element rowElement = DocumentEx.findAncestor(characterElement, "row");
    Element tableElement = DocumentEx.findAncestor(characterElement, "table");
    // Both conditions are checked together: a row is required before the model opens, and the
    // EditorWindow cast below relies on the instanceof test.
    if (rowElement != null && component instanceof EditorWindow)
    {
      i = rowElement.getElementIndex(pane.getCaretPosition()) + 1;
      TableModel tableModel = new TableModel(((EditorWindow)component).getFrame(), 
        pane, tableElement, 1);
      tableModel.show();
    }
  }
}
