/*
 * Queued by ShortcutButtonPanel.addButton while the popup is showing; it hides the popup menu,
 * then clicks the dropdown arrow.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class HideAndClickTask implements Runnable {
    final ShortcutButtonPanel owner;

    HideAndClickTask(ShortcutButtonPanel panel) {
        owner = panel;
    }

    public void run() {
        owner.getPopupMenu().setVisible(false);
        owner.dropdownArrow.doClick();
    }
}
