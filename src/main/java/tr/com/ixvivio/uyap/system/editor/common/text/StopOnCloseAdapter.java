package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.CardWaitDialog;

/*
 * Finishes the wait dialog and stops the owner's thread when the window is closed.
 */
class StopOnCloseAdapter extends WindowAdapter {
    final CertificateValidateAction owner;
    private final CardWaitDialog window;

    StopOnCloseAdapter(CertificateValidateAction wrdSmartCardValidateAction,
            CardWaitDialog window) {
        owner = wrdSmartCardValidateAction;
        this.window = window;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // The dialog is finished before the owner's thread is stopped. owner.thread must be set by
        // the time the window can close.
        window.finish(true);
        owner.thread.stop();
    }
}
