/*
 * Queued by ShortcutChangeHandler when a button changes while the popup is showing; it hides the
 * popup menu, then clicks the dropdown arrow.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class ResetButtonTask implements Runnable {
    final ShortcutChangeHandler owner;

    ResetButtonTask(ShortcutChangeHandler handler) {
        owner = handler;
    }

    public void run() {
        owner.owner.getPopupMenu().setVisible(false);
        owner.owner.dropdownArrow.doClick();
    }
}
