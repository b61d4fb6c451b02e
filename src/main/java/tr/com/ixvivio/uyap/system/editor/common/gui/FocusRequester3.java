package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * A runnable that requests focus for the find dialog.
 * This is meant to be scheduled on the event queue.
 */
class FocusRequester3 implements Runnable {

    final FindReplaceDialog dialog;

    FocusRequester3(FindReplaceDialog finddialog) {

        dialog = finddialog;
    }

    /**
     * Odağı tekrar istemek için kullanılır. 
     */
    @Override
    public void run() {
        // Run later through invokeLater, so keyboard focus comes back to this dialog after a
        // search.
        dialog.requestFocus();
        dialog.requestFocusInWindow();
    }
}
