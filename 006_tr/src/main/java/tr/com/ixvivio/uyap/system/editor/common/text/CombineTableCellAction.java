/*
 * Merges the table cells covered by the current selection into one cell. perform finds the
 * EditorWindow behind the pane, either as the editor component itself or through an EditorContext,
 * and reads the selection bounds. It then passes those bounds to the document's combineCells,
 * together with the pane's input attributes, the window's state list and the pane's caret. The
 * action starts disabled.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * This class represents the combining function in tables. When a user selects one or more cells
 * and clicks this action, selected cells are combined into one cell.
 */
public class CombineTableCellAction extends EditorAction {
    final EditorActions owner;

    public CombineTableCellAction(EditorActions owner) {
        super("combine-table-cell");
        this.owner = owner;
        // description
        putValue(AbstractAction.SHORT_DESCRIPTION, "Hücreleri Birleştir");
        putValue(AbstractAction.LONG_DESCRIPTION, "Seçili hücreleri tek bir hücrede birleştirir");
        // large icon
        putValue(AbstractAction.LARGE_ICON_KEY, Utils.loadIcon("/resources/combineTableCell.png"));
        putValue(AbstractAction.ACTION_COMMAND_KEY, "11");
        // Created disabled, so the action stays inactive until setEnabled(true) is called on it.
        setEnabled(false);
    }

    public void perform(ActionEvent e) {
        EditorPane currentPane = getEditorPane(e);
        EditorComponent editorWindow = currentPane.getEditorComponent();
        EditorWindow pPanel = null;
        // Two kinds of editor component lead to a window: an EditorWindow used directly, or an
        // EditorContext that hands out its window.
        if (editorWindow != null) {
            if (editorWindow instanceof EditorWindow) {
                pPanel = (EditorWindow) editorWindow;
            } else if (editorWindow instanceof EditorContext) {
                pPanel = ((EditorContext) editorWindow).getEditorWindow();
            }
        }
        int selectionStart = currentPane.getSelectionStart();
        int selectionEnd = currentPane.getSelectionEnd();
        // The pane's document must be a DocumentEx, because combineCells is only defined there.
        DocumentEx doc = (DocumentEx) currentPane.getDocument();
        doc.combineCells(selectionStart, selectionEnd, currentPane.getInputAttributes(), pPanel.getStateList(),
            (HeaderFooterCaret) currentPane.getCaret());
    }
}
