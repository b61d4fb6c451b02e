/*
 * Window that DropdownMenu uses to list its items: each menu item is wrapped in a NamedMenuItem
 * and shown in a JList inside a viewport, between an up button and a down button. Scrolling keeps
 * scrollOffset, the index of the top visible row, and moves the viewport to that row's location.
 * Pressing a button moves one row at once and starts a Swing timer that keeps moving, first after
 * 300 ms and then every 50 ms, until the mouse is released. Releasing the mouse on the list clicks
 * the selected item's wrapped menu item and fires the menu's cancel event, which hides this
 * window.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.font.FontRenderContext;
import java.net.URL;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.JWindow;
import javax.swing.Timer;
import javax.swing.border.BevelBorder;

import tr.com.ixvivio.uyap.system.editor.common.text.TextRenderHints;

class ScrollingMenuPopup extends JWindow implements ActionListener, MouseListener {

    DropdownMenu menu;
    JList list;
    JViewport viewport;
    Vector items;
    Font font;
    int fontSize = 12;
    JButton scrollUpButton = null;
    JButton scrollDownButton = null;
    /**
     * Index of the list row shown at the top of the viewport; it is not decreased below 0 and not
     * increased once the last item is visible.
     */
    int scrollOffset;
    Timer scrollTimer = null;
    int initialDelay = 300;
    int scrollDelay = 50;
    /**
     * Set to -1, 0 or 1 by mousePressed and read on each timer tick; with 0 the ticks leave the
     * offset unchanged.
     */
    int scrollDirection = 0;
    Image image;
    URL url;

    public ScrollingMenuPopup(DropdownMenu menu) {

        this.menu = menu;
        items = new Vector();
        viewport = new JViewport();
        list = new JList();
        // A null family name gives Font its default logical font.
        font = new Font(null, Font.PLAIN, fontSize);
        list.setFont(font);
        list.setBackground(new Color(207, 207, 207));
        list.setForeground(Color.black);
        list.setSelectionBackground(new Color(144, 151, 207));
        list.setSelectionForeground(Color.black);
        list.addMouseListener(this);
        viewport.setView(list);

        scrollUpButton = new JButton();
        scrollUpButton.setBackground(new Color(207, 207, 207));
        scrollUpButton.setBorder(null);
        scrollUpButton.addMouseListener(this);

        scrollDownButton = new JButton();
        scrollDownButton.setBackground(new Color(207, 207, 207));
        scrollDownButton.setBorder(null);
        scrollDownButton.addMouseListener(this);

        Container contentPane = getContentPane();
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        panel.setLayout(new BorderLayout());
        panel.add(scrollUpButton, BorderLayout.NORTH);
        panel.add(viewport, BorderLayout.CENTER);
        panel.add(scrollDownButton, BorderLayout.SOUTH);
        contentPane.add(panel);

        // The timer calls actionPerformed on this window, first after initialDelay and then every
        // scrollDelay.
        scrollTimer = new Timer(scrollDelay, this);
        scrollTimer.setInitialDelay(initialDelay);
    }

    /**
     * Each add gives the list the whole vector again, so the list shows items in the order they
     * were added.
     */
    public void addItem(JMenuItem item) {
        NamedMenuItem namedItem = new NamedMenuItem(item);
        items.addElement(namedItem);
        list.setListData(items);
    }

    @Override
    public void setVisible(boolean state) {
        // This sizing runs for both showing and hiding; the width is the widest item text,
        // measured with the current anti-aliasing and fractional-metrics hints.
        int width = 0;
        // Make it big enough to hold the longest item
        FontRenderContext frc = new FontRenderContext(null, TextRenderHints.isAntiAliased().booleanValue(), TextRenderHints.isFractionalMetrics().booleanValue());
        for (int i = 0; i < items.size(); i++) {
            NamedMenuItem item = (NamedMenuItem) items.elementAt(i);
            float itemWidth = (float) font.getStringBounds(item.text, frc).getWidth();
            if (itemWidth > width)
                width = (int) itemWidth;

        }

        Point location = getLocation();
        // Find desired height
        int screenHeight = Toolkit.getDefaultToolkit().getScreenSize().height;
        // The height reaches from the window's top to 30 pixels above the screen's bottom; a
        // 768-pixel screen with the popup at y = 60 gives 678. DropdownMenu sets the location
        // before calling setVisible, so the new position is used.
        int height = screenHeight - location.y - 30;

        // Each opening starts at the top of the list with the first item selected.
        scrollOffset = 0;
        viewport.setViewPosition(list.indexToLocation(0));
        list.setSelectedIndex(0);

        setSize(width, height);
        super.setVisible(state);
    }

    @Override
    public void mousePressed(MouseEvent e) {

        // The direction is reset on every press, so a press on the list itself does not move the
        // view.
        scrollDirection = 0;
        if (e.getSource() == scrollUpButton) {
            if (scrollOffset > 0) {
                scrollDirection = -1;
                scrollTimer.start();
            }
        } else if (e.getSource() == scrollDownButton) {
            // Scrolling down is allowed only while the last item is not yet visible.
            if (list.getLastVisibleIndex() < items.size() - 1) {
                scrollDirection = 1;
                scrollTimer.start();
            }
        }
        // The first step happens here at once; pressing down with offset 2 moves the view to row
        // 3, and the timer goes on from there.
        scrollOffset += scrollDirection;
        viewport.setViewPosition(list.indexToLocation(scrollOffset));
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // Stopping on any release ends held scrolling.
        if (scrollTimer != null)
            scrollTimer.stop();
        if (e.getSource() == list) {
            NamedMenuItem item = (NamedMenuItem) items.elementAt(list.getSelectedIndex());
            item.item.doClick();
            // The cancel event reaches DropdownMenu.menuCanceled, which hides this window.
            menu.fireMenuCanceled();
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // Each tick repeats the bounds checks from mousePressed, so held scrolling stops at the
        // top or once the last item shows, while the timer keeps running until release.
        if (scrollDirection == 1) {
            if (list.getLastVisibleIndex() < items.size() - 1)
                scrollOffset++;
        } else if (scrollDirection == -1) {
            if (scrollOffset > 0)
                scrollOffset--;
        }
        viewport.setViewPosition(list.indexToLocation(scrollOffset));
    }
}
