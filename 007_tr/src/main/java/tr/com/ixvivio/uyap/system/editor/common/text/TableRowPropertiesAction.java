/*
 * Opens the table edit dialog with last argument 1 for the table around the caret, but only when
 * the caret also lies inside a row element; otherwise the pane reports that there is no table. The
 * row and the table are both looked up from the leaf character element at the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditDialog;

public class TableRowPropertiesAction extends WPTextAction
{
  public TableRowPropertiesAction()
  {
    super("table-row-properties");
    putValue(SHORT_DESCRIPTION, "Satır Özellikleri");
    putValue(LONG_DESCRIPTION, "Tablo satır özelliklerini düzenleme ekranını açar.");
    putValue( MNEMONIC_KEY, new Integer('s'));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/tableRow.png"));
    putValue(ACTION_COMMAND_KEY,"08");
  }
  
  @Override
  public void doAction(ActionEvent ae)
  {
    EditorPane2 selected = (EditorPane2)this.getTextPane(ae);
    DocumentEx document = (DocumentEx)selected.getDocument();
    DocumentEditor applet = selected.getEditor();
    // Hosts other than EditorWindow return silently, since the dialog needs its frame.
    if (!(applet instanceof EditorWindow))
    {
      return;
    }
    Element paragraphElement = document.getCharacterElement(selected.getCaretPosition());
    Element tableRowElementParent =
    document.findAncestor(paragraphElement, "row");
    Element tableElementParent =
    document.findAncestor(paragraphElement, "table");
    // The row, not the table, decides the branch; the table found above is what the dialog
    // receives.
    if(tableRowElementParent != null)
    {
      // Index of the row's child containing the caret plus one, so the first cell yields 1.
      int rowNo = tableRowElementParent.getElementIndex(selected.getCaretPosition()) + 1;
      TableEditDialog tableEditDialog = new TableEditDialog(((EditorWindow)applet).getFrame(),
      selected, tableElementParent, 1  );
      tableEditDialog.show();
    }
    else
    { // for a text that contains no table
      selected.reportNoTable();
    }
  }
}
