package tr.gov.zenrozo.system.editor.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** The letter mode menu: one entry for each case change action of the editor. */
class LetterModePopupCallback implements PopupPanelCallback {

    static final String[] ACTIONS = {"changeCase-upper", "changeCase-lower", "changeCase-firstUpper", "changeCase-switch"};

    final EditorRibbonBuilder builder;

    LetterModePopupCallback(EditorRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        JCommandPopupMenu menu = new JCommandPopupMenu();
        for (int i = 0; i < ACTIONS.length; i++) {
            Action action = builder.actions.get(ACTIONS[i]);
            if (action != null)
                menu.addMenuButton(builder.editor.getRibbonFactory().createMenuButton(action, true));
        }
        return menu;
    }
}
