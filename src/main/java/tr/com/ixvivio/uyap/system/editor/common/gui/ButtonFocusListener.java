/*
 * Moves focus that lands on the component this listener is attached to onto one of two buttons.
 * When the owner dialog reports its replace tab as selected, focus goes to the first button;
 * otherwise it goes to the second. Both requestFocus and requestFocusInWindow are called on the
 * chosen button, and losing focus does nothing.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;

class ButtonFocusListener implements FocusListener {
    final FindReplaceDialog owner;
    private final JButton firstButton;
    private final JButton secondButton;

    ButtonFocusListener(FindReplaceDialog dialog, JButton firstButton, JButton secondButton) {
        owner = dialog;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    public void focusGained(FocusEvent e) {
        if (owner.isReplaceTabSelected()) {
            firstButton.requestFocus();
            firstButton.requestFocusInWindow();
        } else {
            secondButton.requestFocus();
            secondButton.requestFocusInWindow();
        }
    }

    public void focusLost(FocusEvent e) {
    }
}
