/*
 * Edits the attributes of the table enclosing the caret in an attribute dialog titled with the
 * table's name, and writes the edited set back to the table element only on OK. A caret outside
 * any table does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.AttributeDialog2;
import tr.com.ixvivio.uyap.system.editor.common.gui.OkCancelDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;

public class TableHeightAction extends WPTextAction
{
  public TableHeightAction()
  {
    super("table-height");
    putValue(SHORT_DESCRIPTION, "Tablo Yüksekliği");
    putValue(LONG_DESCRIPTION, "Minimum ve maksimum tablo yükseklik değerlerini ayarlar.");
    putValue(SMALL_ICON, Utils.loadIcon("/resources/tableHeight.png"));
    putValue(MNEMONIC_KEY, new Integer('s'));
    putValue(ACTION_COMMAND_KEY,"04");
  }
  
  @Override
  public void doAction(ActionEvent ae)
  {
    DocumentEditor editor = getWordProcessor(ae);
    EditorPane2 pane = editor.getSelection();
    DocumentEx doc = (DocumentEx)pane.getDocument();
    Element e = doc.getCharacterElement(pane.getCaretPosition());
    // e is reused: it now holds the table element, or null when no table encloses the caret.
    e = DocumentEx.findAncestor(e, "table");
    if (e != null)
    {
      AttributeSet attr = e.getAttributes();
      // The table's name from its attributes goes into the dialog title in angle brackets; for
      // example, a table named T1 gives Tablo <T1>.
      String name = TableAttributes.getTableName(attr);
      AttributeDialog2 dlg = new AttributeDialog2(editor.getFrame(), "Tablo <" + name + ">", true,
                                                    null, false, true);
      // Loads the table's current attributes into the dialog before it is shown.
      dlg.apply(attr);
      dlg.setSize(200, 175);
      int r = dlg.showDialog();
      // Only OK_RESULT applies changes; any other result leaves the document untouched.
      if (r == OkCancelDialog.OK_RESULT)
      {
        // Edits go into a copy of the table's attributes, so the element's own set changes only
        // through setElementAttributes.
        attr = new SimpleAttributeSet(attr);
        attr = dlg.withAttributes((SimpleAttributeSet)attr);
        doc.setElementAttributes(e, attr, true);
      }
    }
  }


}
