/*
 * Focus listener that records the dialog's current focus owner as the FontDialog's
 * previewComponent whenever a watched component loses focus. Gaining focus does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;

class FocusOwnerTracker implements FocusListener {
    final FontDialog dialog;

    FocusOwnerTracker(FontDialog fontDialog1) {
        dialog = fontDialog1;
    }

    public void focusGained(FocusEvent focusEvent) {
    }

    public void focusLost(FocusEvent focusEvent) {
        dialog.previewComponent = (JComponent)dialog.getFocusOwner();
    }
}
