/*
 * Runnable that, when run, sets the owning dialog's shortcut field text back to ShortcutDialog's
 * normal color.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class TextColorTask implements Runnable {
    final ShortcutDialog2 owner;

    TextColorTask(ShortcutDialog2 dialog) {
        owner = dialog;
    }

    public void run() {
        owner.shortcutField.setForeground(ShortcutDialog.NORMAL_COLOR);
    }
}
