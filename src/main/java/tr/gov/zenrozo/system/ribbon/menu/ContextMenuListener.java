/*
 * Opens a small context menu when a ribbon command button is right-clicked. The menu offers to add
 * the button's action to, or remove it from, the toolbar and the personal menu. It reads the
 * stored toolbarMenuValues and personalMenuValues, then shows an add item for a list that lacks
 * the action's name and a remove item for a list that holds it. Each item is wired to an action
 * class that edits the settings. The popup is stored in the owning RibbonButtonFactory, so a later
 * right click or a chosen item can hide it.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.JCommandToggleButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelManager;

import tr.com.ixvivio.uyap.system.editor.common.Profiler;
import tr.com.ixvivio.uyap.system.editor.common.Utils;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorActions;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

class ContextMenuListener extends MouseAdapter {
    ContextMenuListener(RibbonButtonFactory ribbon) {
        this.owner = ribbon;
    }

    /**
     * This factory's popup field and editor are shared by this listener and by every action object
     * it creates.
     */
    final RibbonButtonFactory owner;

    @Override
    public void mouseClicked(MouseEvent e) {
        AbstractAction action = null;
        ActionListener[] listeners;
        // The source is first cast to JCommandButton; any exception from that falls back to
        // JCommandToggleButton. Only these two button kinds are handled.
        try {
            listeners = ((JCommandButton) e.getSource()).getListeners(ActionListener.class);
        } catch (Exception ex) {
            listeners = ((JCommandToggleButton) e.getSource()).getListeners(ActionListener.class);
        }

        // Requires the button to have at least one ActionListener, and the first one must be an
        // AbstractAction. That action's name identifies the button's entry in the settings.
        action = (AbstractAction) listeners[0];

        JCommandPopupMenu popupMenu = new JCommandPopupMenu();
        JCommandMenuButton addToToolbarBtn = new JCommandMenuButton("Araç çubuğuna Ekle", null);
        JCommandMenuButton removeFromToolbarBtn = new JCommandMenuButton("Araç çubuğundan Kaldır", null);
        JCommandMenuButton addToPersonalMenu = new JCommandMenuButton("Kişisel Menüye Ekle", null);
        JCommandMenuButton removeFromPersonalMenu = new JCommandMenuButton("Kişisel Menüden Çıkar", null);
        addToToolbarBtn.setIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/addPopup.png")));
        addToPersonalMenu.setIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/addPopup.png")));
        removeFromToolbarBtn.setIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/remove.png")));
        removeFromPersonalMenu.setIcon(new DimensionedIcon(EditorActions.loadIcon("/resources/remove.png")));
        // Holds only this action's name, mapped to itself, and is handed to the two remove
        // actions.
        Properties allActions = new Properties();
        // Only a plain right click, BUTTON3_MASK alone, opens the menu. A right click
        // with Shift or Ctrl held gives a different value and is ignored.
        if (e.getModifiers() == InputEvent.BUTTON3_MASK) {
            Point p = new Point(e.getPoint());
            SwingUtilities.convertPointToScreen(p, e.getComponent());

            // Any popup left from an earlier right click is hidden before the new one replaces it
            // in the shared field.
            if (owner.popup != null) {
                owner.popup.hide();
            }
            allActions.setProperty(action.getValue(Action.NAME).toString(), action.getValue(Action.NAME).toString());
            HashMap taskbarActions = Profiler.loadGroupMap(Utils.getStartupSettingsFile(), "toolbarMenuValues");
            if (taskbarActions != null) {
                // A stored value equal to the action's name disables the add item. That disabled
                // state is read back below to choose which item the menu shows.
                for (Map.Entry<String, String> sData : (Set<Map.Entry>) taskbarActions.entrySet()) {
                    if (sData.getValue().equals(action.getValue(Action.NAME)))
                        addToToolbarBtn.setEnabled(false);
                }
            }
            HashMap personalActions = Profiler.loadGroupMap(Utils.getStartupSettingsFile(), "personalMenuValues");
            if (personalActions != null) {
                for (Map.Entry<String, String> sData : (Set<Map.Entry>) personalActions.entrySet()) {
                    if (sData.getValue().equals(action.getValue(Action.NAME)))
                        addToPersonalMenu.setEnabled(false);
                }
            }
            // Listeners are attached to all four items, but only two of them are added to the
            // menu.
            addToToolbarBtn.getActionModel().addActionListener(new AddToToolbarAction(this, action));
            removeFromToolbarBtn.getActionModel().addActionListener(new RemoveFromToolbarAction(this, action, allActions));
            addToPersonalMenu.getActionModel().addActionListener(new AddToPersonalMenuAction(this, action));
            removeFromPersonalMenu.getActionModel().addActionListener(new RemoveFromPersonalMenuAction(this, action, allActions));

            // Exactly one toolbar item and one personal menu item appear: the remove item when the
            // name is already stored, and the add item otherwise.
            if (!addToToolbarBtn.isEnabled())
                popupMenu.addMenuButton(removeFromToolbarBtn);
            else
                popupMenu.addMenuButton(addToToolbarBtn);


            if (!addToPersonalMenu.isEnabled())
                popupMenu.addMenuButton(removeFromPersonalMenu);
            else
                popupMenu.addMenuButton(addToPersonalMenu);

            Dimension preferredSize = popupMenu.getPreferredSize();
            // If the menu would run past the screen's right edge, it is placed to the left of the
            // click. For example, with a 1920-wide screen, a click at x 1850 and a 200-wide menu,
            // 1920 - 1850 = 70, which is less than 200, so x becomes 1650. In both cases the
            // menu's bottom sits 30 pixels below the click.
            if (Toolkit.getDefaultToolkit().getScreenSize().getWidth() - p.x < preferredSize.getWidth()) {
                owner.popup = PopupFactory.getSharedInstance().getPopup(e.getComponent(),
                        popupMenu,
                        p.x - (int) preferredSize.getWidth(),
                        (p.y + 30) - popupMenu.getPreferredSize().height);
            } else {
                owner.popup = PopupFactory.getSharedInstance().getPopup(e.getComponent(),
                        popupMenu,
                        p.x,
                        (p.y + 30) - popupMenu.getPreferredSize().height);
            }
            PopupPanelManager.defaultManager().addPopup((JComponent) e.getComponent(), owner.popup, popupMenu);
            // A new cleanup listener is registered for each popup shown, and it removes itself
            // when a popup is hidden.
            PopupPanelManager.PopupListener removeListener = new PopupCleanupListener(this);
            PopupPanelManager.defaultManager().addPopupListener(removeListener);
        }
    }
}
