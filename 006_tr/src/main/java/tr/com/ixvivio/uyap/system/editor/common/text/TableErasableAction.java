/*
 * Toggles a lock flag on the table that holds the caret and flips the ribbon's table-editable
 * button between its two labels. The current state is read from the button text, not from the
 * document. The text "Tablo Düzenlenebilsin" means this click locks the table, and any other text
 * unlocks it. The lock is written into a copy of the table element's attributes through
 * AttributeUtils2. That copy is set back with replace false, so the table's other attributes stay
 * in place.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.text.AttributeSet;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.gov.zenrozo.system.client.ui.icons.ScaledIcon;
import tr.gov.zenrozo.system.ribbon.RibbonGroupState;

public class TableErasableAction extends EditorAction
{


  final TemplateEditorKit templateKit;

  public TableErasableAction(final TemplateEditorKit templateKit)
  {
    super(TemplateEditorKit.ACTION_TABLE_ERASABLE);
    this.templateKit=templateKit;
    putValue(Action.SHORT_DESCRIPTION,"Tablo Düzenlenemesin");
    putValue(Action.LONG_DESCRIPTION, "Tabloyu düzenlemez duruma getirir.");
    putValue(Action.LARGE_ICON_KEY,Utils.loadIcon("/resources/removeTable.png"));
    
  }

  @Override
  public void perform(final ActionEvent e)
  {
    EditorPane   pane = getEditorPane(e);
    if (pane == null)
    {
      return;
    }
    EditorWindow editor = (EditorWindow)pane.getEditor();
    
    DocumentEx document = (DocumentEx)pane.getDocument();
    // The owner window is cast to EditorContext with no null check, so this action assumes it runs
    // inside one.
    RibbonGroupState eState = ((EditorContext)editor.getOwnerWindow()).ribbonBar.templateGroup;
    Icon table = Utils.loadIcon("/resources/tableBig.png");
    Icon nonTable = Utils.loadIcon("/resources/removeTable.png");
    // Starts from the character element at the caret and walks up to the enclosing "table"
    // element; a caret outside any table ends the action with no change to the button or the
    // document.
    Element tableElm=document.getCharacterElement(pane.getCaretPosition());
    Element parent = DocumentEx.findParent(tableElm,"table");
    if (parent == null)
    {
      return;
    }
    AttributeSet parentAttrs=parent.getAttributes();
    // Full copy of the table's attributes; only the lock key is changed before it is merged back.
    SimpleAttributeSet sas = new SimpleAttributeSet(parentAttrs);
    if (eState.tableEditableButton.getText().equals("Tablo Düzenlenebilsin"))
    {
      pane.setCaretPosition(0);
      eState.tableEditableButton.setText("Tablo Düzenlenemesin");
      eState.tableEditableButton.setIcon(new ScaledIcon(nonTable,nonTable.getIconWidth(), nonTable.getIconHeight()));
      AttributeUtils2.setTableLocked(sas,"true");
      document.setElementAttributes(parent,sas,false);
    }
    else
    {
      pane.setCaretPosition(0);
      eState.tableEditableButton.setText("Tablo Düzenlenebilsin");
      eState.tableEditableButton.setIcon(new ScaledIcon(table,table.getIconWidth(), table.getIconHeight()));
      AttributeUtils2.setTableLocked(sas,"false");
      document.setElementAttributes(parent,sas,false);
    }
  
  }

}
