/*
 * Opens the same table edit dialog, with last argument 0, for the table found by findAncestor from
 * the character at the caret. It sets a large icon instead of a small one, and it starts disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableEditDialog;

public class TablePropertiesNewAction extends WPTextAction
{

  public TablePropertiesNewAction()
  {
    super("table-properties-new"); //$NON-NLS-1$
    putValue(SHORT_DESCRIPTION, "Tablo Özellikleri");
    putValue(LONG_DESCRIPTION, "Tablo özelliklerini düzenleme ekranını açar.");
    putValue(MNEMONIC_KEY, new Integer('o'));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/properties.png")); //$NON-NLS-1$
    putValue(ACTION_COMMAND_KEY,"03");
    // Buttons and menu items built from this action start disabled and stay that way until
    // setEnabled(true) is called on it.
    setEnabled(false);
  }

  @Override
  public void doAction(ActionEvent ae)
  {
    EditorPane2 selected = (EditorPane2) getTextPane(ae);
    DocumentEx document = (DocumentEx)selected.getDocument();
    DocumentEditor applet = selected.getEditor();
    // A non-EditorWindow host skips everything silently, including the no-table report.
    if (applet instanceof EditorWindow)
    {
      // The search starts at the leaf under the caret, so a caret anywhere inside a cell still
      // reaches the enclosing table.
      Element paragraphElement = document.getCharacterElement(selected.getCaretPosition());
      Element tableElementParent = document.findAncestor(paragraphElement, "table");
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
}
