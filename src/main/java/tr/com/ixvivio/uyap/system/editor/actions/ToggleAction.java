/*
 * Action that flips the text pane's wide caret between enabled and disabled each time it fires.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleAction extends AbstractAction
{
    final CaretAwareTextPane textPane;
    ToggleAction(CaretAwareTextPane caretAwareTextPane)
    {
        super();
        textPane = caretAwareTextPane;
    }
    public void actionPerformed(ActionEvent e)
    {
        textPane.setWideCaretEnabled(!textPane.isWideCaretEnabled());
    }
}
