/*
 * Builds a table through two dialog steps and inserts it just past the caret. InsertTableDialog
 * collects the table size, width and alignment. TableDataDialog is then seeded from those values
 * and collects column widths and cell texts. Only when both dialogs return result 0 are the
 * widths, cell names and a SimpleAttributeSet of table attributes handed to
 * DocumentEx.insertTable.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.editor.api.DocumentEditor;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.gui.InsertTableDialog;
import tr.com.ixvivio.uyap.system.editor.common.gui.TableDataDialog;
import tr.com.ixvivio.uyap.system.swing.wp.model.TableAttributes;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.TextUtils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class InsertTableAction extends WPTextAction {

    /**
     * Constructor.
     */
    public InsertTableAction() {
        super("table-insert");
        putValue(SHORT_DESCRIPTION, "Tablo Ekle");
        putValue(LONG_DESCRIPTION, "Yeni tablo oluşturma ekranını açar.");
        putValue(MNEMONIC_KEY, new Integer('t'));
        putValue(SMALL_ICON, Utils.loadIcon("/resources/table.png"));
        putValue(LARGE_ICON_KEY, Utils.loadIcon("/resources/tableBig.png"));
        // Not:Dikkat Amerikan ve turkce Q klavye acceleratorlerinin farkina var.
        putValue(ACCELERATOR_KEY,
                KeyStroke.getAWTKeyStroke(KeyEvent.VK_T, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.ALT_DOWN_MASK));
        putValue(ACTION_COMMAND_KEY, "01");

    }

    @Override
    public void doAction(ActionEvent ev) {

        EditorPane2 tc = getTextPane(ev);
        DocumentEditor e = tc.getDocumentEditor();

        // Only an EditorWindow gets the dialogs; any other editor goes straight to endEdit.
        if (e instanceof EditorWindow) {
            EditorWindow ec = (EditorWindow) e;
            JFrame parentFrame = (JFrame) ec.getFrame();

            InsertTableDialog itd = new InsertTableDialog(parentFrame);
            DocumentEx doc = (DocumentEx) tc.getDocument();
            EditorActions editor = (EditorActions) tc.getEditorKit();

            // eğer şu anki konumumuz; block veya inline görünüm modundaysa
            // endl dupe vererek workaround yapıyoruz:)
            if (tc.getEditState().getMode() == EditorPane2.TYPE_BLOCK ||
                    tc.getEditState().getMode() == EditorPane2.TYPE_INLINE) {
                try {
                    // In block or inline edit mode a newline is typed before the dialogs open. A
                    // BadLocationException from that insert is only logged, and the dialog flow
                    // still goes ahead.
                    tc.insertText("\n");
                } catch (BadLocationException ble) {
                    ErrorLogger.log(ble);
                }
            }
            itd.bind(doc, null);

            itd.setEnableEdit(true);
            TextUtils.centerOn(getWordProcessor(ev).getFrame(), itd, 0);


            itd.show();


            // getResult is read as soon as show returns. A result of 0 moves on to the data step;
            // any other value skips to the end of the method.
            if (itd.getResult() == 0) {

                int nCols = itd.getColumnCount();
                int nRows = itd.getRowCount();

                // A zero or negative size skips the data dialog entirely; for example, 3 columns
                // by 0 rows inserts nothing.
                if (nCols > 0 && nRows > 0) {
                    // colWidths starts as nCols zeros and is handed to TableDataDialog. cells has
                    // one slot per row and is filled by readTableValues from the first dialog's
                    // cell values and formats.
                    int[] colWidths = new int[nCols];
                    String[] cells = new String[nRows];
                    EditorActions.readTableValues(itd.getCellValues(), itd.getCellFormats(), cells);

                    TableDataDialog tdd = new TableDataDialog(parentFrame, itd.getTableWidth(), colWidths, cells);


                    TextUtils.centerOn(getWordProcessor(ev).getFrame(), tdd, 0);

                    tdd.show();

                    if (tdd.getResult() == 0) {

                        // From here the sizes come from what TableDataDialog returns: iw.length
                        // and values.length are passed to insertTable, not nCols and nRows.
                        int[] iw = tdd.getCellWidths();
                        String[] values = tdd.getCellNames();

                        SimpleAttributeSet attr = new SimpleAttributeSet();
                        TableAttributes.setTableWidth(attr, itd.getTableWidth());
                        TableAttributes.setColumnCount(attr, (short) iw.length);
                        // Column widths are stored in the form produced by Utils.encodeWidths. The
                        // column count above is narrowed to short.
                        TableAttributes.setColumnWidths(attr, Utils.encodeWidths(iw));
                        TableAttributes.setTableAlignment(attr, itd.getAlignment());

                        // The insertion offset is always caret + 1; for example, with the caret at
                        // 10 the table goes in at offset 11.
                        doc.insertTable(tc.getCaretPosition() + 1, itd.getTableWidth(),
                                values.length, iw.length, iw, values, attr);
                    }
                }
            }
        }

        // Runs on every path, including cancel, empty sizes and non-EditorWindow editors.
        tc.endEdit();
    }
}
