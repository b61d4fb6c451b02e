package tr.gov.zenrozo.system.ribbon.home;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.WPAppManager;

/**
 * Right click on a ribbon button: a small popup that adds the button's action to the toolbar
 * (toolbarMenuValues) or removes it from there, then rebuilds the taskbar.
 */
class RibbonMouseListener extends MouseAdapter {

	final RibbonButtonFactory owner;

	RibbonMouseListener(RibbonButtonFactory owner) {
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// only a plain right click opens the menu
		if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
			return;
		}
		// the first registered action listener is the button's action; its NAME is the stored key
		ActionListener[] listeners = e.getComponent().getListeners(ActionListener.class);
		if (listeners.length == 0 || !(listeners[0] instanceof Action)) {
			return;
		}
		final String key = ((Action) listeners[0]).getValue(Action.NAME).toString();

		HashMap values = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
		boolean onToolbar = values != null && values.containsValue(key);

		JCommandPopupMenu popupMenu = new JCommandPopupMenu();
		JCommandMenuButton item;
		if (onToolbar) {
			item = new JCommandMenuButton("Araç çubuğundan Kaldır", null);
			item.getActionModel().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					WPAppManager.removeSetting("toolbarMenuValues", new Properties(), key);
					owner.refreshTaskbar();
				}
			});
		} else {
			item = new JCommandMenuButton("Araç çubuğuna Ekle", null);
			item.getActionModel().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					WPAppManager.saveSetting("toolbarMenuValues", key, key);
					owner.refreshTaskbar();
				}
			});
		}
		popupMenu.addMenuButton(item);

		Point p = new Point(e.getPoint());
		SwingUtilities.convertPointToScreen(p, e.getComponent());
		// only one context menu is visible at a time
		if (owner.popup != null) {
			owner.popup.hide();
		}
		int width = popupMenu.getPreferredSize().width;
		// near the right screen edge the menu opens to the left of the click
		int x = Toolkit.getDefaultToolkit().getScreenSize().getWidth() - p.x < width ? p.x - width : p.x;
		owner.popup = PopupFactory.getSharedInstance().getPopup(e.getComponent(), popupMenu, x,
				p.y + 30 - popupMenu.getPreferredSize().height);
		PopupPanelManager.defaultManager().addPopup((JComponent) e.getComponent(), owner.popup, popupMenu);
	}
}
