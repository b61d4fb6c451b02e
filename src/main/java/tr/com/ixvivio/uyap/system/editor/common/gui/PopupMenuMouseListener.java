/*
 * Shows a context menu of the given actions when the popup trigger is released over a component.
 * The menu is built once in the constructor, with one item per action in array order. For a list,
 * the row under the pointer is selected first so the actions apply to it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.Action;
import javax.swing.JList;
import javax.swing.plaf.ListUI;

import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyMenuItem;

public class PopupMenuMouseListener implements MouseListener {

    protected AcceleratorMenu popupMenu;
    protected Component component;

    public PopupMenuMouseListener(Component c, Action[] actions) {
        component = c;
        popupMenu = new AcceleratorMenu("Popup");

        for (int i=0; i<actions.length; i++)
        {
                ProxyMenuItem menuItem = new ProxyMenuItem(actions[i]);
                popupMenu.add(menuItem);
        }
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
        // A consumed event has already been handled by another listener, so no menu appears for
        // it.
        if (!e.isConsumed() && e.isPopupTrigger()) {
            if (component instanceof JList) {
                Point p = e.getPoint();
                JList list = (JList)component;
                ListUI listUI = list.getUI();
                int index = listUI.locationToIndex(list, p);
                // The value -1 means no row could be found, for example when the list is empty;
                // the selection is then left as it was.
                if (index != -1)
                    list.setSelectedIndex(index);
            }
            popupMenu.getPopupMenu().show(component, e.getX(), e.getY());
        }
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
