/*
 * Opens the table edit dialog for the table that encloses the caret, passing 2 as its last
 * argument, where the table actions pass 0 and the row actions pass 1. It resolves the pane, its
 * document and its host editor, then walks up from the character element at the caret to find the
 * enclosing table and row.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditDialog;

public class TableColumnPropertiesAction extends WPTextAction
{
  public TableColumnPropertiesAction()
  {
    super("table-col-properties");
    putValue(SHORT_DESCRIPTION, "Sütun Özellikleri");
    putValue(LONG_DESCRIPTION, "Tablo sütun özelliklerini düzenleme ekranını açar.");
    putValue(MNEMONIC_KEY, new Integer('u'));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/tableColumn.png"));
    putValue(ACTION_COMMAND_KEY,"10");
  }
  
  @Override
  public void doAction(ActionEvent ae)
  {
    EditorPane2 selected = (EditorPane2) getTextPane(ae);
    DocumentEx document = (DocumentEx)selected.getDocument();
    DocumentEditor applet = selected.getEditor();
    // The dialog needs the EditorWindow's frame; any other host makes the action do nothing.
    if (!(applet instanceof EditorWindow))
    {
      return;
    }
    // The leaf element under the caret is the starting point for both ancestor searches below.
    Element paragraphElement = document.getCharacterElement(selected.getCaretPosition());
    Element tableElementParent = document.findAncestor(paragraphElement, "table");
    Element tableRowElementParent = document.findAncestor(paragraphElement, "row");
    if (tableRowElementParent != null)
      tableRowElementParent.getElementCount();
    if(tableElementParent != null)
    {
      // Index of the row's child that holds the caret, counted from 1, so a caret in the first
      // cell gives 1.
      int cellNo = tableRowElementParent.getElementIndex(selected.getCaretPosition()) + 1;
    	TableEditDialog tableEditDialog = 
        new TableEditDialog(((EditorWindow) applet).getFrame(),
          selected, tableElementParent, 2 );      
      tableEditDialog.show();
    }
    else
    { // for a text that contains no table
      selected.reportNoTable();
    }
	}
}
