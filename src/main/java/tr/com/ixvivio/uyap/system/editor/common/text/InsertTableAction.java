/*
 * Inserts a table at the caret through two dialogs: InsertTableDialog for name, size, header
 * options and border, then TableAttributesDialog2 for column widths and row names. It runs only
 * when the pane's editor component is an EditorWindow, and first adds a newline if the caret sits
 * in a cell or row. When both dialogs return 0, it builds table attributes and calls
 * DocumentEx.insertTable one past the caret. The pane is refreshed at the end in every case.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.InsertTableDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableAttributesDialog2;
import tr.com.ixvivio.uyap.system.swing.wp.model.AttributeUtils2;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextHelper;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTableAction extends EditorAction {

  public InsertTableAction() {
    
    super("table-insert");
    putValue(SHORT_DESCRIPTION, "Tablo Ekle");
    putValue(LONG_DESCRIPTION, "Yeni tablo olu\u015fturma ekran\u0131n\u0131 a\u00e7ar.");
    putValue(MNEMONIC_KEY, new Integer(116));
    putValue(SMALL_ICON, Utils.loadIcon("/resources/table.png"));
    putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/tableBig.png"));
    putValue(ACCELERATOR_KEY, KeyStroke.getAWTKeyStroke(KeyEvent.VK_T,
      InputEvent.ALT_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
    putValue(ACTION_COMMAND_KEY,"01");

  }
  
  @Override
  public void perform(ActionEvent ev){
  
    EditorPane pane = getEditorPane(ev);
    EditorComponent host = pane.getEditorComponent();

    if(host instanceof EditorWindow) {

      JFrame frame = ((EditorWindow)host).getFrame();
      InsertTableDialog dialog = new InsertTableDialog(frame);

      DocumentEx doc = (DocumentEx)pane.getDocument();

      EditorActions ua = (EditorActions)pane.getEditorKit();
      
      // inside a table cell or row a new line is inserted first
      Element caretElement = doc.getCharacterElement(pane.getCaretPosition());
      // Either a CELL or a ROW ancestor triggers one newline before any dialog opens, so the
      // newline stays even if the dialog is later cancelled.
      if(DocumentEx.findAncestor(caretElement, DocumentEx.CELL) != null
       || DocumentEx.findAncestor(caretElement, DocumentEx.ROW) != null){
      
        try{
        
          pane.insertText("\n");
      
        }catch(IllegalStateException bExc){
        
          // Only IllegalStateException is caught; the dialog opens afterward either way.
          ErrorLogger.log(bExc);
          
        }  
      
      }

      dialog.setElement2(doc, null);
      dialog.setSizeFieldsEnabled(true);

      TextHelper.centerComponent(findHost(ev).getFrame(), dialog, 0);
      
      dialog.show();

      if(dialog.getResult() == 0){

        int cols = dialog.getColumnCount();
        int rows = dialog.getRowCount();
        // A zero row or column count skips the second dialog and inserts nothing.
        if(cols > 0 && rows > 0 ){

          // Widths start at zero for every column. For example, 3 columns and 2 rows give {0,0,0}
          // and two row names, filled by fillColumnHeaders from the header and data row flags.
          int[] colWidths = new int[cols];
          String[] rowNames = new String[rows];
          
          EditorActions.fillColumnHeaders(dialog.isHeaderRowSelected(), dialog.isDataRowSelected(), rowNames);

          TableAttributesDialog2 attrDialog = new TableAttributesDialog2(frame, dialog.getTableName(), colWidths, rowNames); 

          TextHelper.centerComponent(findHost(ev).getFrame(), attrDialog, 0);

          attrDialog.show();

          if(attrDialog.getResult() == 0) {

            // The second dialog's arrays replace the first ones, so the counts used for the
            // attributes and the insert come from it, not from the first dialog.
            colWidths = attrDialog.getColumnWidths();
            rowNames = attrDialog.getRowNames();

            SimpleAttributeSet tableAttrs = new SimpleAttributeSet();
            AttributeUtils2.setTableName(tableAttrs, dialog.getTableName());
            // The column count is narrowed to short, and the widths are stored as the string built
            // by Utils.formatIntArray.
            AttributeUtils2.setColumnCount(tableAttrs, (short)colWidths.length);
            AttributeUtils2.setColumnWidths(tableAttrs, Utils.formatIntArray(colWidths));
            AttributeUtils2.setBorderStyle(tableAttrs, dialog.getBorderStyle());

            // The table goes at caret plus one, with the table name given both as an argument and
            // inside the attributes.
            doc.insertTable(pane.getCaretPosition()+1, dialog.getTableName(), rowNames.length, colWidths.length, colWidths, rowNames, tableAttrs);

          }
        }
      }
    }
    // This also runs for hosts that are not EditorWindow and for cancelled dialogs.
    pane.refresh();
  }
}
