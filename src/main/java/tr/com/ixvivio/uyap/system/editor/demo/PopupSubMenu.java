/*
 * Menu whose items live in a SubMenuPopupWindow list instead of a standard submenu. Selecting the
 * menu places that window just below it and shows it; deselecting or cancelling hides it.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import java.awt.Point;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

public class PopupSubMenu extends JMenu implements MenuListener
{
	SubMenuPopupWindow popup;	
	
	public PopupSubMenu(String label)
	{
		super(label);
		this.addMenuListener(this);
		popup = new SubMenuPopupWindow(this);
	}
	
	/**
	 * Items never reach the JMenu itself, so they appear only in the popup list.
	 */
	public JMenuItem add(JMenuItem mi)
	{
		popup.addItem(mi);
		return mi;
	}

	public void menuCanceled(MenuEvent e)
	{
		popup.setVisible(false);
	}
	
	public void menuDeselected(MenuEvent e)
	{
		popup.setVisible(false);
	}
	
	public void menuSelected(MenuEvent e)
	{
		Point p = this.getLocationOnScreen();
		popup.setLocation(p.x, p.y + this.getSize().height);
		popup.setVisible(true);
		popup.requestFocus();
		popup.repaint();
	}
	
	/**
	 * SubMenuPopupWindow calls this after an item click; it notifies listeners, so menuCanceled
	 * here hides the window.
	 */
	protected void fireMenuCanceled()
	{
		super.fireMenuCanceled();
	}
	
}
