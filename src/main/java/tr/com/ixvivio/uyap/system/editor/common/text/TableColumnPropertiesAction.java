/*
 * Opens the table editing model in mode 2 for the table around the caret; the table properties
 * action passes 0 and the row actions pass 1. Only EditorWindow hosts are handled, and any other
 * host returns without a message. When the caret is outside a table, the pane reports that instead
 * of opening anything.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableModel;

public class TableColumnPropertiesAction
  extends EditorAction
{
  public TableColumnPropertiesAction()
  {
    super("table-col-properties");
    putValue("ShortDescription", "S\u00fctun \u00d6zellikleri");
    putValue("LongDescription", "Tablo s\u00fctun \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue("MnemonicKey", new Integer(117));
    
    putValue("SmallIcon", Utils.loadIcon("/resources/tableColumn.png"));
    putValue("ActionCommandKey", "10");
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
    Element tableElement = DocumentEx.findAncestor(characterElement, "table");
    // Row and table are both found by walking upward from the caret's character element, matching
    // ancestors by name.
    Element rowElement = DocumentEx.findAncestor(characterElement, "row");
    

    if (rowElement != null) {
      i = rowElement.getElementCount();
    }
    if (tableElement != null)
    {
      i = rowElement.getElementIndex(pane.getCaretPosition()) + 1;
      // The model gets the window's frame as parent, the pane, and the enclosing table element,
      // together with mode 2.
      TableModel tableModel = new TableModel(((EditorWindow)component).getFrame(), 
        pane, tableElement, 2);
      tableModel.show();
    }
    else
    {
      pane.reportNotInTable();
    }
  }
}
