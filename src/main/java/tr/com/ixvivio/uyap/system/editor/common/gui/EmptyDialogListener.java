package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.editor.common.CardEventListener;

/**
 * Receives the timer's start and time-out events and does nothing with them.
 */
class EmptyDialogListener implements CardEventListener {

    final TimedMessageDialog dialog;

    EmptyDialogListener(TimedMessageDialog mainWindow) {
        this.dialog = mainWindow;
    }

    public void onReady() {
    }

    public void onTimeout() {
    }
}
