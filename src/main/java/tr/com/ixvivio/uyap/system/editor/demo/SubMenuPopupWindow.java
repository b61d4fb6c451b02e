/*
 * Borderless window listing a PopupSubMenu's items by label in a scrollable JList. addItem wraps
 * each menu item in a MenuItemEntry and reloads the list; setVisible sizes the window from the
 * widest label and the screen space below its top, resets to the first item, then shows or hides
 * it. A mouse release clicks the selected entry's menu item and cancels the owning menu, which
 * hides this window.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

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

class SubMenuPopupWindow extends JWindow implements MouseListener
{
  PopupSubMenu owner;
  JList list;
  JScrollPane scrollPane;
  Vector entries;
  Font font;
  /**
   * Point size used for both drawing and width measurement, so the two stay in step.
   */
  int fontSize = 12;

  public SubMenuPopupWindow(PopupSubMenu aParent)
  {
    super();
    owner = aParent;
    entries = new Vector();
    scrollPane = new JScrollPane();
    list = new JList();
    font = new Font(null, Font.PLAIN, fontSize);
    list.setFont(font);
    list.setBackground(new Color(207,207,207));
    list.setForeground(Color.black);
    list.setSelectionBackground(new Color(144,151,207));
    list.setSelectionForeground(Color.black);
    list.addMouseListener(this);
    scrollPane.getViewport().setView(list);
    this.getContentPane().add(scrollPane);
  }

  public void addItem(JMenuItem anItem)
  {
    MenuItemEntry entry = new MenuItemEntry(anItem);
    entries.addElement(entry);
    // The whole vector is set again after each addition so the new entry shows.
    list.setListData(entries);
  }

  public void setVisible(boolean b)
  {
    // Compute the size of the widest string and the height
    int biggest = 0;
    int height = 0;
    // Widths are measured with the anti-aliasing and fractional-metrics settings read from
    // TextRenderHints.
    FontRenderContext context = new FontRenderContext(null,TextRenderHints.isAntiAliased().booleanValue(), 
		    TextRenderHints.isFractionalMetrics().booleanValue());
    for (int i = 0; i < entries.size(); i++) {
      Rectangle2D r2D = font.getStringBounds(((MenuItemEntry)entries.elementAt(i)).label, context);
      float w = (float)r2D.getWidth();
    
      // The float width is truncated and 25 pixels added; with no entries biggest stays 0.
      if (w > biggest)
        biggest = (int)w + 25;
    }
    
    Point p = this.getLocation();
    int sHeight = (int)Toolkit.getDefaultToolkit().getScreenSize().getHeight();
    // The height runs from the window's current top to 30 pixels above the screen bottom, e.g. a
    // 1080 high screen and a top at 200 give 850, so setLocation must come first, as PopupSubMenu
    // does.
    height = sHeight - p.y - 30;
    
    // Scroll position and selection are reset on every call, including when hiding.
    scrollPane.getViewport().setViewPosition(list.indexToLocation(0));
    list.setSelectedIndex(0);

    this.setSize(biggest, height);
    super.setVisible(b);
  }

  public void mouseReleased(MouseEvent e)
  {
    // Uses the list's current selection, which setVisible starts at index 0.
    MenuItemEntry entry = (MenuItemEntry)entries.elementAt(list.getSelectedIndex());
    entry.menuItem.doClick();
    // Cancelling the owner reaches its menuCanceled, which hides this window.
    owner.fireMenuCanceled();
  }

  public void mousePressed(MouseEvent e){}
  public void mouseClicked(MouseEvent e){}
  public void mouseEntered(MouseEvent e){}
  public void mouseExited(MouseEvent e){}
}
