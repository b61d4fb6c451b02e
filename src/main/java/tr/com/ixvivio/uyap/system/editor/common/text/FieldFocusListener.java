package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Closes the selection info popup of SelectionInfoAction when the focus leaves its position field
 * for a component outside the popup.
 */
class FieldFocusListener implements FocusListener
{
    final SelectionInfoAction owner;
    private final JDialog dialog;

    FieldFocusListener(SelectionInfoAction owner, JDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    public void focusGained(FocusEvent e) {
    }

    /** Focus passing back to the popup itself keeps it open. */
    public void focusLost(FocusEvent e) {
        if (e.getOppositeComponent() == null || !SwingUtilities.isDescendingFrom(e.getOppositeComponent(), dialog)) {
            dialog.dispose();
        }
    }
}
