/*
 * Takes the clicked component's first action listener as the action and checks whether its name is
 * already in each saved section. One popup is shown at a time through the factory's shared
 * tooltipPopup field, and the previous popup is hidden before it is replaced.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;

import tr.com.ixvivio.uyap.system.editor.common.EditorUtils;
import tr.com.ixvivio.uyap.system.editor.common.Utils;

/**
 * Right click on a button made by {@link RibbonActionFactory}: a small popup that adds the button's
 * action to the toolbar ({@link ToolbarItemListener}) or to the personal menu
 * ({@link PersonalMenuItemListener}); an entry already there is shown disabled.
 */
class TooltipMouseListener extends MouseAdapter {

	final RibbonActionFactory tooltip;

	TooltipMouseListener(RibbonActionFactory tooltip) {
		this.tooltip = tooltip;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		// The modifiers must equal BUTTON3_MASK exactly, so a right click held with Shift or Ctrl
		// does nothing.
		if (e.getModifiers() != InputEvent.BUTTON3_MASK) {
			return;
		}
		ActionListener[] listeners = e.getComponent().getListeners(ActionListener.class);
		// Only the first action listener is examined. If there is none, or it is not an
		// AbstractAction, no popup appears.
		if (listeners.length == 0 || !(listeners[0] instanceof AbstractAction)) {
			return;
		}
		AbstractAction action = (AbstractAction) listeners[0];
		// This NAME value is compared with the values of each settings section, and a match
		// disables that entry.
		Object key = action.getValue(Action.NAME);

		JCommandPopupMenu popupMenu = new JCommandPopupMenu();
		JCommandMenuButton toToolbar = new JCommandMenuButton("Araç çubuğuna Ekle", null);
		JCommandMenuButton toPersonal = new JCommandMenuButton("Kişisel Menüye Ekle", null);
		HashMap toolbar = EditorUtils.readSection(Utils.getStartupSettingsFile(), "toolbarMenuValues");
		// A section that cannot be read (null) leaves the entry enabled.
		toToolbar.setEnabled(toolbar == null || !toolbar.containsValue(key));
		HashMap personal = EditorUtils.readSection(Utils.getStartupSettingsFile(), "personalMenuValues");
		toPersonal.setEnabled(personal == null || !personal.containsValue(key));
		toToolbar.getActionModel().addActionListener(new ToolbarItemListener(this, action));
		toPersonal.getActionModel().addActionListener(new PersonalMenuItemListener(this, action));
		popupMenu.addMenuButton(toToolbar);
		popupMenu.addMenuButton(toPersonal);

		Point p = new Point(e.getPoint());
		SwingUtilities.convertPointToScreen(p, e.getComponent());
		if (tooltip.tooltipPopup != null) {
			tooltip.tooltipPopup.hide();
		}
		int width = popupMenu.getPreferredSize().width;
		// Flips the popup to the left of the cursor when it would run past the right screen edge.
		// For example, with a screen 1920 wide, a click at 1850 and a width of 150, 70 < 150, so x
		// = 1700.
		int x = Toolkit.getDefaultToolkit().getScreenSize().getWidth() - p.x < width ? p.x - width : p.x;
		tooltip.tooltipPopup = PopupFactory.getSharedInstance().getPopup(e.getComponent(), popupMenu, x,
				p.y + 30 - popupMenu.getPreferredSize().height);
		// The popup is handed to Flamingo's popup manager together with the menu as its panel.
		PopupPanelManager.defaultManager().addPopup((JComponent) e.getComponent(), tooltip.tooltipPopup, popupMenu);
	}
}
