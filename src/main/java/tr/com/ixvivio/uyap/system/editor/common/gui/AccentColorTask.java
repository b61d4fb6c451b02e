/*
 * Runnable that, when run, sets the owning dialog's shortcut field text to ShortcutDialog's
 * conflict color.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class AccentColorTask implements Runnable {
    final ShortcutDialog2 owner;

    AccentColorTask(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void run() {
        owner.shortcutField.setForeground(ShortcutDialog.CONFLICT_COLOR);
    }
}
