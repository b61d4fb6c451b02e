package tr.gov.zenrozo.system.editor.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Popup of the "Tablo Sil" button: one entry each for removing the column, the cell, the row or
 * the whole table at the caret.
 */
class DeleteTablePopupCallback implements PopupPanelCallback {

    static final String[] REMOVE_ACTIONS = {"remove-tablecolumn", "remove-tablecell", "remove-tablerow", "remove-table"};

    final TableRibbonBuilder builder;

    DeleteTablePopupCallback(TableRibbonBuilder builder) {
        this.builder = builder;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        JCommandPopupMenu menu = new JCommandPopupMenu();
        for (String name : REMOVE_ACTIONS) {
            Action action = builder.actionMap.get(name);
            if (action != null) {
                menu.addMenuButton(builder.editorFrame.getRibbonFactory().createMenuButton(action));
            }
        }
        return menu;
    }
}
