package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Point;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The menu object. Shows a popup below itself when it is selected.
 */
 
public class PopupMenu extends JMenu implements MenuListener {
    MenuPopupWindow popup;

    public PopupMenu(String label) {
        super(label);
        this.addMenuListener(this);
        popup = new MenuPopupWindow(this);
    }
    /**
     * Adds a MenuItem to the underlying PopupWindow.
     */
    public JMenuItem add(JMenuItem item){
        popup.addItem(item);
        return item;
    }
    public void menuSelected(MenuEvent e) {
        // show popup below this menu item
        Point p = this.getLocationOnScreen();
        // Places the popup directly below the menu, e.g. a menu at y 20 with height 18 puts it at
        // y 38.
        popup.setLocation(p.x, p.y + this.getSize().height);
        popup.setVisible(true);
        popup.requestFocus();

        popup.repaint();
    }

    public void menuCanceled(MenuEvent e) {
        popup.setVisible(false);
    }

    /**
     * Hidden on both cancel and deselect.
     */
    public void menuDeselected(MenuEvent e) {
        popup.setVisible(false);
    }

    protected void fireMenuCanceled() {
        super.fireMenuCanceled();
    }

}
