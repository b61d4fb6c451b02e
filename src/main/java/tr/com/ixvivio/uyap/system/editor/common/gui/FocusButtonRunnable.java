/*
 * Wraps a focus request for one button as a Runnable, so the request can be handed to code that
 * runs it later.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JButton;

class FocusButtonRunnable implements Runnable {
    private final JButton button;

    FocusButtonRunnable(FontDialog fontDialog1, JButton jButton) {
        dialog = fontDialog1;
        button = jButton;
    }

    public void run() {
        button.requestFocus();
    }

    final FontDialog dialog;
}
