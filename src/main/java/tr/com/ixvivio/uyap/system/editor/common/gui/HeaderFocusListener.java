package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * When the font dialog's preview pane gets the focus, the dialog's preview task runs and hands
 * the focus on to the OK button.
 */
class HeaderFocusListener implements FocusListener {
    final HeaderEditorPane pane;

    HeaderFocusListener(HeaderEditorPane pane) {
        this.pane = pane;
    }

    public void focusGained(FocusEvent event) {
        // The listener is added while the pane is built, before the dialog is set; by the time
        // the pane can take the focus the dialog and its task exist.
        pane.fontDialog.updatePreviewTask.run();
    }

    public void focusLost(FocusEvent event) {
    }
}
