package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup of the insert-row button of the table task: a row before, then a row after the current
 * one.
 */
class ToolbarPopupPanel extends JCommandPopupMenu {

    final ToolbarMenuHost menu;

    public ToolbarPopupPanel(ToolbarMenuHost menu) {
        this.menu = menu;
        JCommandMenuButton rowBefore = menu.editor.getSettings().createMenuButton(menu.actionMap.get("insert-tablerow-before"));
        JCommandMenuButton rowAfter = menu.editor.getSettings().createMenuButton(menu.actionMap.get("insert-tablerow-after"));
        addMenuButton(rowBefore);
        addMenuButton(rowAfter);
    }
}
