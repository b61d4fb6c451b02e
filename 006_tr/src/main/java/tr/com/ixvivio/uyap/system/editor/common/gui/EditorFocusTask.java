package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Runnable that moves keyboard focus to the dialog's shortcut field.
 */
class EditorFocusTask implements Runnable {
    final ShortcutEditorDialog owner;

    EditorFocusTask(ShortcutEditorDialog dialog) {
        owner = dialog;
    }

    public void run() {
        owner.shortcutField.requestFocusInWindow();
    }
}
