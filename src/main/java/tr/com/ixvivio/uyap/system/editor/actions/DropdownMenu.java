/*
 * Shows this menu's items in a separate ScrollingMenuPopup window instead of the standard JMenu
 * popup. add sends each item into that popup, selecting the menu places the popup just below the
 * menu and shows it, and cancelling or deselecting the menu hides it.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Point;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class DropdownMenu extends JMenu implements MenuListener {

    ScrollingMenuPopup popup;

    public DropdownMenu(String label) {
        super(label);
        addMenuListener(this);
        popup = new ScrollingMenuPopup(this);
    }

    @Override
    public JMenuItem add(JMenuItem item) {
        popup.addItem(item);
        return item;
    }

    @Override
    public void menuSelected(MenuEvent e) {
        // The popup opens at the menu's left edge and just below it; a menu at screen point (100,
        // 40) with height 20 puts the popup at (100, 60).
        Point location = getLocationOnScreen();
        popup.setLocation(location.x, location.y + getSize().height);
        popup.setVisible(true);
        popup.requestFocus();
        popup.repaint();
    }

    @Override
    public void menuCanceled(MenuEvent e) {
        popup.setVisible(false);
    }

    @Override
    public void menuDeselected(MenuEvent e) {
        popup.setVisible(false);
    }

    /**
     * The override makes this method callable from this package; ScrollingMenuPopup calls it after
     * an item is clicked, which reaches menuCanceled and hides the popup.
     */
    @Override
    protected void fireMenuCanceled() {
        super.fireMenuCanceled();
    }
}
