/*
 * Runnable that requests window focus for the owning dialog's shortcut field when it is run.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class EditorFocusTask implements Runnable {
    final ShortcutDialog2 owner;

    EditorFocusTask(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void run() {
        owner.shortcutField.requestFocusInWindow();
    }
}
