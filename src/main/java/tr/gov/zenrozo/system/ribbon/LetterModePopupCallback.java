/*
 * On every opening, builds a new menu from the builder's action map: each key in ACTIONS is looked
 * up and, when an action exists, wrapped in a menu button by the editor's ribbon factory.
 */
package tr.gov.zenrozo.system.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** The letter mode menu: one entry for each case change action of the editor. */
public class LetterModePopupCallback implements PopupPanelCallback {

    /**
     * The menu lists the actions in this array's order.
     */
    static final String[] ACTIONS = {"changeCase-upper", "changeCase-lower", "changeCase-firstUpper", "changeCase-switch"};

    final HomeRibbonBuilder builder;

    public LetterModePopupCallback(HomeRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        JCommandPopupMenu menu = new JCommandPopupMenu();
        for (int i = 0; i < ACTIONS.length; i++) {
            Action action = builder.actionMap.get(ACTIONS[i]);
            // A key missing from the map leaves no gap and no placeholder entry.
            if (action != null)
                menu.addMenuButton(builder.editor.getRibbonFactory().createMenuButton(action, true));
        }
        return menu;
    }
}
