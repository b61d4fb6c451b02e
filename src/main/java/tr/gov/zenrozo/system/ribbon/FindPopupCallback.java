/*
 * Each time the button opens, builds a new popup menu by looking up every name in ACTIONS in the
 * builder's action map and turning each action found into a menu button through the editor's
 * ribbon factory.
 */
package tr.gov.zenrozo.system.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** The find menu of the Home tab: find, replace and go to page. */
public class FindPopupCallback implements PopupPanelCallback {

    /**
     * Entries appear in the menu in this order.
     */
    static final String[] ACTIONS = {"find", "replace", "go-pageNumber"};

    final HomeRibbonBuilder builder;

    public FindPopupCallback(HomeRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        JCommandPopupMenu menu = new JCommandPopupMenu();
        for (int i = 0; i < ACTIONS.length; i++) {
            Action action = builder.actionMap.get(ACTIONS[i]);
            // A name with no action is skipped, so the menu can have fewer entries, or none.
            if (action != null)
                menu.addMenuButton(builder.editor.getRibbonFactory().createMenuButton(action, true));
        }
        return menu;
    }
}
