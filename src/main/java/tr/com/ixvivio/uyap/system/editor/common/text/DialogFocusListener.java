package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Closes the selection info popup of SelectionInfoAction when the focus leaves the popup for a
 * component outside it.
 */
class DialogFocusListener implements FocusListener
{
    final SelectionInfoAction owner;
    private final JDialog dialog;

    DialogFocusListener(SelectionInfoAction owner, JDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void focusGained(FocusEvent e) {
    }

    /** Focus passing to the popup's own field keeps it open. */
    public void focusLost(FocusEvent e) {
        if (e.getOppositeComponent() == null || !SwingUtilities.isDescendingFrom(e.getOppositeComponent(), dialog)) {
            dialog.dispose();
        }
    }
}
