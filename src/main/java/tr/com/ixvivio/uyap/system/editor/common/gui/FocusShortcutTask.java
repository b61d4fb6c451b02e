package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Runnable that moves keyboard focus to the auto-text dialog's shortcut field.
 */
class FocusShortcutTask implements Runnable {
    final AutoTextDialog owner;

    FocusShortcutTask(AutoTextDialog dialog) {
        owner = dialog;
    }

    public void run() {
        owner.shortcutField.requestFocusInWindow();
    }
}
