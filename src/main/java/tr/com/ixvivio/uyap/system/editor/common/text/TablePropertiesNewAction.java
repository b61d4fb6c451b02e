/*
 * Performs the same lookup and opens the same mode 0 model as the plain table properties action,
 * but is registered under its own name and carries a large icon in place of the small one.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.text.Element;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableModel;

public class TablePropertiesNewAction
  extends EditorAction
{
  public TablePropertiesNewAction()
  {
    super("table-properties-new");
    putValue("ShortDescription", "Tablo \u00d6zellikleri");
    putValue("LongDescription", "Tablo \u00f6zelliklerini d\u00fczenleme ekran\u0131n\u0131 a\u00e7ar.");
    putValue("MnemonicKey", new Integer(111));
    
    putValue("SwingLargeIconKey", Utils.loadIcon("/resources/properties.png"));
    putValue("ActionCommandKey", "03");
    
    // Starts disabled, so it cannot fire until other code enables it; perform itself never changes
    // the enabled state.
    setEnabled(false);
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
      // With no "table" ancestor of the caret's character element, the pane reports it instead of
      // opening anything.
      pane.reportNotInTable();
    }
  }
}
