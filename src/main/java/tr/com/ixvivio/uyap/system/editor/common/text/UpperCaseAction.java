/*
 * Upper-cases each selected range of the active pane through DocumentEx.changeCase, skipping
 * ranges that ProtectedTextFilter does not allow to be edited. The caret supplies the ranges as
 * two parallel arrays of starts and ends. A blocked range is marked by setting both of its entries
 * to -1 before the arrays reach changeCase. Without a selection, only the repaint and focus
 * request run.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import com.sun.star.beans.Pair;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.gov.zenrozo.system.logging.ErrorLogger;

public class UpperCaseAction extends WPTextAction {

    /**
     * Constructor.
     */
    public UpperCaseAction() {
        super("changeCase-upper");

        putValue(SHORT_DESCRIPTION, "BÜYÜK HARF");
        putValue(LONG_DESCRIPTION, "Seçili metni büyük harflerle değiştirir.");
        putValue(ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_UP, KeyEvent.CTRL_DOWN_MASK));

        putValue(SMALL_ICON, Utils.loadIcon("/resources/changeCaseUpper.png"));
        putValue(ACTION_COMMAND_KEY, "10");
    }

    @Override
    public void doAction(ActionEvent ev) {

        EditorPane2 editorPane = getTextPane(ev);

        DocumentEx doc = (DocumentEx) editorPane.getDocument();
        // The cast requires the pane's caret to be a SelectionCaret; any other caret throws
        // ClassCastException.
        tr.com.ixvivio.uyap.system.editor.common.SelectionCaret caret = (tr.com.ixvivio.uyap.system.editor.common.SelectionCaret) editorPane.getCaret(); // the main pane's caret is a HeaderFooterCaret

        if (caret.hasSelection()) {
            //selected regions
            Pair ranges = caret.getSelectionIndexes();
            // First holds the starts and Second the ends, paired by index; for example, starts {2,
            // 20} with ends {5, 30} give the ranges 2..5 and 20..30.
            int[] rangeStarts = (int[]) ranges.First;
            int[] rangeEnds = (int[]) ranges.Second;

            for (int idx = 0; idx < rangeStarts.length; idx++) {
                int start = rangeStarts[idx];
                int end = rangeEnds[idx];

                // A new filter is built for each range and checked over the range's full length,
                // end - start.
                if (!new ProtectedTextFilter(doc).isEditAllowed(start, end - start)) {
                    // The caret's arrays are changed in place, and -1 is the marker that
                    // changeCase receives for a skipped range.
                    rangeStarts[idx] = -1;
                    rangeEnds[idx] = -1;
                }
            }

            try {
                // A BadLocationException is only logged; the repaint and focus request still run.
                doc.changeCase(caret, rangeStarts, rangeEnds, 0);
            } catch (BadLocationException e) {
                ErrorLogger.log(e);
            }
        }

        editorPane.repaint();
        editorPane.requestFocus();
    }

}
