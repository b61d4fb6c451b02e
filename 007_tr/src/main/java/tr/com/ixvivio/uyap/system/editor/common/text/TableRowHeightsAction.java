/*
 * Opens the table edit dialog with last argument 1 for the table whose row holds the caret. It
 * reaches the pane through the word processor's current selection rather than through the event's
 * text pane.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditDialog;

public class TableRowHeightsAction extends WPTextAction
{
  public TableRowHeightsAction()
  {
    super("table-row-heights");
    putValue(SHORT_DESCRIPTION, "Satır Yükseklikleri");
    putValue(LONG_DESCRIPTION, "Minimum ve maksimum satır yükseklik değerlerini ayarlar");
    putValue(MNEMONIC_KEY, new Integer('y'));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/tableRowHeights.png"));
    putValue(ACTION_COMMAND_KEY,"09");
  }
  
  @Override
  public void doAction(ActionEvent ae)
  {
    DocumentEditor editor = getWordProcessor(ae);
    EditorPane2 pane = editor.getSelection();
    // The document is cast to DocumentEx, so the selected pane must hold that document type.
    DocumentEx doc = (DocumentEx)pane.getDocument();
    Element e = doc.getCharacterElement(pane.getCaretPosition());    
    Element row = DocumentEx.findAncestor(e, "row" );
    Element table = DocumentEx.findAncestor(e, "table" );
    // With the caret outside any row nothing happens: no dialog opens and no no-table report is
    // shown.
    if (row != null)
    {
      // Index of the row's child holding the caret, counted from 1.
      int rowNo = row.getElementIndex(pane.getCaretPosition()) + 1;
      // Requires the word processor to be an EditorWindow, with no check first. Passes 1, like
      // TableRowPropertiesAction.
      TableEditDialog tableEditDialog = new TableEditDialog(((EditorWindow)editor).getFrame(),
      pane, table, 1  );
      tableEditDialog.show();
    }
  }
}
