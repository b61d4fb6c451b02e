package tr.com.ixvivio.uyap.system.editor.actions;

import java.awt.Point;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * Shows its items in its own MenuWindow instead of JMenu's popup, opened and closed by menu
 * events.
 */
public class DropDownMenu extends JMenu implements MenuListener {
	// Popup Window displayed
	// when the menu is selected
	MenuWindow popup = null;

	public DropDownMenu(String title) {
		super(title);
		addMenuListener(this);
		popup = new MenuWindow(this);
	}

	@Override
	public JMenuItem add(JMenuItem menuItem_) {
		// We use a private menu
		// window rather than
		// adding the menu items
		// to the default popup
		// menu and relying on the
		// default menu UI
		popup.addItem(menuItem_);
		return menuItem_;
	}

	public void setPopupWidth(int width_) {
		popup.setMaxFontSize(width_);
	}

	public void setPopupHeight(int height_) {
		popup.setBaseFontSize(height_);
	}

	@Override
	public void menuSelected(MenuEvent event_) {
		// getLocationOnScreen needs the menu to be showing on screen.
		Point p = getLocationOnScreen();

		popup.setLocation(p.x, (p.y + getSize().height));

		// Place the popup window so
		// that its top-left corner is at
		// the bottom-left corner
		// of the menu...

		popup.setVisible(true);
		// Focus is requested after setVisible, since a hidden window cannot take it.
		popup.requestFocus();
	}

	@Override
	public void menuCanceled(MenuEvent event_) {
		popup.setVisible(false);
	}

	@Override
	public void menuDeselected(MenuEvent e_) {
		popup.setVisible(false);
	}

	@Override
	protected void fireMenuCanceled() {
		super.fireMenuCanceled();
	}

}
