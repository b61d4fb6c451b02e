/*
 * Selects the word at the caret in two steps. First the caret moves to the word start, clearing
 * any selection. Then a move to the word end extends the selection from that start.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;

public class SelectWordAction extends WPTextAction {
    private Action clearAction = new MoveToWordStartAction("pigdog", false);
    private Action extendAction = new WordEndAction("pigdog", true);

    public SelectWordAction() {
        super("select-word");
    }

    @Override
    public void doAction(ActionEvent e) {
        clearAction.actionPerformed(e);
        extendAction.actionPerformed(e);
    }
}
