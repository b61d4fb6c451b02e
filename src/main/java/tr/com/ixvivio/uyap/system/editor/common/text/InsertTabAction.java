/*
 * Replaces the active pane's selection with a single tab character through replaceSelection; with
 * an empty selection, the tab lands at the caret.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

public class InsertTabAction extends WPTextAction {

    final EditorActions editor;

    /**
     * Constructor.
     */
    public InsertTabAction(EditorActions editor) {
        super("insert-tab-ex");

        this.editor = editor;
    }

    @Override
    public void doAction(ActionEvent ev) {
        EditorPane2 ep = getTextPane(ev);

        ep.replaceSelection("\t");
    }
}
