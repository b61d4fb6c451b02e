/*
 * Opens the table editing model in mode 0 for the table that encloses the caret. The host must be
 * an EditorWindow, because its frame parents the model; any other host makes the action return
 * silently. The caret offset is turned into its character element and from there into the nearest
 * "table" ancestor. Without one, the pane reports that the caret is not in a table.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableModel;

public class TablePropertiesAction
  extends EditorAction
{
  public TablePropertiesAction()
  {
    super("table-properties");
    putValue("ShortDescription", "Tablo \u00d6zellikleri");
    putValue("LongDescription", "Tablo \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue("MnemonicKey", new Integer(111));
    
    putValue("SmallIcon", Utils.loadIcon("/resources/tableProperties.png"));
    putValue("ActionCommandKey", "03");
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
    if (tableElement != null)
    {
      TableModel tableModel = new TableModel(((EditorWindow)component).getFrame(), 
        pane, tableElement, 0);
      tableModel.show();
    }
    else
    {
      pane.reportNotInTable();
    }
  }
}
