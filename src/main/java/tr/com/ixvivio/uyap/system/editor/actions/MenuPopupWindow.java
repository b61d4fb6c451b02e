/*
 * Borderless window that shows menu items as a scrollable list and clicks the chosen item when the
 * mouse is released. addItem wraps each JMenuItem in an entry and refreshes the list; setVisible
 * sizes the window from the widest entry text and from the screen height below the window. After a
 * click, the owner's fireMenuCanceled is called.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.util.Vector;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JWindow;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;

class MenuPopupWindow extends JWindow implements MouseListener {
    PopupMenu owner;
    JList list;
    JScrollPane scrollPane;
    Vector items;
    Font font;
    int fontSize = 12;

    public MenuPopupWindow(PopupMenu owner) {
        this.owner = owner;
        items = new Vector();
        scrollPane = new JScrollPane();
        list = new JList();
        // A null family name gives the default logical font, here at 12 points.
        font = new Font((String) null, Font.PLAIN, fontSize);
        list.setFont(font);
        list.setBackground(new Color(207, 207, 207));
        list.setForeground(Color.black);
        list.setSelectionBackground(new Color(144, 151, 207));
        list.setSelectionForeground(Color.black);
        list.addMouseListener(this);
        scrollPane.getViewport().setView(list);
        getContentPane().add(scrollPane);
    }

    public void addItem(JMenuItem item) {
        MenuItemEntry entry = new MenuItemEntry(item);
        items.addElement(entry);
        // The whole vector is handed to the list again on each add, so the list shows every entry
        // in insertion order.
        list.setListData(items);
    }

    public void setVisible(boolean value) {
        FontRenderContext frc = new FontRenderContext(null, TextRenderHints.isAntiAliased().booleanValue(), TextRenderHints.isFractionalMetrics().booleanValue());
        int w = 0;
        int h = 0;
        for (int i = 0; i < items.size(); i++) {
            Rectangle2D bound = font.getStringBounds(((MenuItemEntry) items.elementAt(i)).text, frc);
            // Keeps the widest text plus a 25-pixel margin: with texts 80 and 120 pixels wide, w
            // becomes 105, then 145.
            w = ((float) w >= (float) bound.getWidth()) ? w : (int) (float) bound.getWidth() + 25;
        }
        // Height runs from the window's top edge to 30 pixels above the bottom of the screen.
        h = (int) Toolkit.getDefaultToolkit().getScreenSize().getHeight() - this.getLocation().y - 30;

        // Scrolls back to the top and selects the first entry on every call, whether showing or
        // hiding.
        scrollPane.getViewport().setViewPosition(list.indexToLocation(0));
        list.setSelectedIndex(0);
        setSize(w, h);
        super.setVisible(value);
    }

    //----------------------------------------------------------------------
    //MOUSELISTENER METHODS
    //----------------------------------------------------------------------
    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
        ((MenuItemEntry) items.elementAt(list.getSelectedIndex())).menuItem.doClick();
        owner.fireMenuCanceled();
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
