package tr.gov.zenrozo.system.editor.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/** The find menu: find, replace and go to page. */
class FindPopupCallback implements PopupPanelCallback {

    static final String[] ACTIONS = {"find", "replace", "go-pageNumber"};

    final EditorRibbonBuilder builder;

    FindPopupCallback(EditorRibbonBuilder builder) {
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
