/*
 * Opens the table editing model in mode 1, the same mode as the row heights action, for the table
 * whose row holds the caret. The checks run in order: a host that is not an EditorWindow returns
 * silently, and a caret outside any row makes the pane report that it is not in a table.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableModel;

public class TableRowPropertiesAction
  extends EditorAction
{
  public TableRowPropertiesAction()
  {
    super("table-row-properties");
    putValue("ShortDescription", "Sat\u0131r \u00d6zellikleri");
    putValue("LongDescription", "Tablo sat\u0131r \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue("MnemonicKey", new Integer(115));
    
    putValue("SmallIcon", Utils.loadIcon("/resources/tableRow.png"));
    putValue("ActionCommandKey", "08");
  }
  
  @Override
  public void perform(ActionEvent event)
  {
    EditorPane pane = getEditorPane(event);
    DocumentEx document = (DocumentEx)pane.getDocument();
    EditorComponent component = pane.getEditorComponent();
    if (!(component instanceof EditorWindow)) {
      return;
    }
    int i = pane.getCaretPosition();
    Element characterElement = document.getCharacterElement(i);
    

    Element rowElement = DocumentEx.findAncestor(characterElement, "row");
    Element tableElement = DocumentEx.findAncestor(characterElement, "table");
    // The test is on the row, not the table, so the model opens only when the caret is inside a
    // row; the table element handed over is found from the same caret position.
    if (rowElement != null)
    {
      i = rowElement.getElementIndex(pane.getCaretPosition()) + 1;
      TableModel tableModel = new TableModel(((EditorWindow)component).getFrame(), 
        pane, tableElement, 1);
      tableModel.show();
    }
    else
    {
      pane.reportNotInTable();
    }
  }
}
