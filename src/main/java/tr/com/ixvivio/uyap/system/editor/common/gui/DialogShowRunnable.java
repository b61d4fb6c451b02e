/*
 * Runnable that calls show on the TimedMessageDialog it was given.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class DialogShowRunnable implements Runnable {

    final TimedMessageDialog dialog;

    DialogShowRunnable(TimedMessageDialog dialog) {
        this.dialog = dialog;
    }

    public void run() {
        dialog.show();
    }
}
