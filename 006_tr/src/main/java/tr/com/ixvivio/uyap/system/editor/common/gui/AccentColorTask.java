package tr.com.ixvivio.uyap.system.editor.common.gui;

/**
 * Runnable that paints the shortcut field's text in the conflict color.
 */
class AccentColorTask implements Runnable {
    final ShortcutEditorDialog owner;

    AccentColorTask(ShortcutEditorDialog dialog) {
        owner = dialog;
    }

    public void run() {
        owner.shortcutField.setForeground(ShortcutDialog.CONFLICT_COLOR);
    }
}
