/*
 * Opens the table edit dialog for the whole table around the caret, passing 0 as the dialog's last
 * argument; the column and row actions pass 2 and 1. When no table encloses the caret, the pane
 * reports that no table is present.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditDialog;

public class TablePropertiesAction extends WPTextAction
{
  public TablePropertiesAction()
  {
    super("table-properties");
    putValue(SHORT_DESCRIPTION, "Tablo Özellikleri");
    putValue(LONG_DESCRIPTION, "Tablo özelliklerini düzenleme ekranını açar.");
    putValue(MNEMONIC_KEY, new Integer('o'));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/tableProperties.png"));
    // Same command key, 03, and the same mnemonic as TablePropertiesNewAction.
    putValue(ACTION_COMMAND_KEY,"03");
  }

  @Override
  public void doAction(ActionEvent ae)
  {
    EditorPane2 selected = (EditorPane2) getTextPane(ae);
    DocumentEx document = (DocumentEx)selected.getDocument();
    DocumentEditor applet = selected.getEditor();
    // Hosts other than EditorWindow return silently, since the dialog needs its frame.
    if (!(applet instanceof EditorWindow))
    {
      return;
    }
    Element paragraphElement = document.getCharacterElement(selected.getCaretPosition());
    // Looks up the table with findParent, where the other table actions use findAncestor; a null
    // result leads to the no-table branch.
    Element tableElementParent = document.findParent(paragraphElement, "table");
    if(tableElementParent != null)
    {
      TableEditDialog tableEditDialog =
        new TableEditDialog(((EditorWindow) applet).getFrame(),
      selected, tableElementParent, 0 );
      tableEditDialog.show();
    }
    else
    { // for a text that contains no table
      selected.reportNoTable();
    }
  }
}
