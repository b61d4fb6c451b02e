package tr.gov.zenrozo.system.ribbon;

import javax.swing.Action;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;
import org.pushingpixels.flamingo.api.common.popup.JPopupPanel;
import org.pushingpixels.flamingo.api.common.popup.PopupPanelCallback;

/**
 * Popup of the table bands' delete button: one entry each for removing the column, the cell, the
 * row or the whole table at the caret, taken from the bands' action map.
 */
class DeleteTablePopupCallback implements PopupPanelCallback {

    static final String[] REMOVE_ACTIONS = {"remove-tablecolumn", "remove-tablecell", "remove-tablerow", "remove-table"};

    final TableRibbonBands bands;

    DeleteTablePopupCallback(TableRibbonBands bands) {
        this.bands = bands;
    }

    public JPopupPanel getPopupPanel(JCommandButton commandButton) {
        JCommandPopupMenu menu = new JCommandPopupMenu();
        for (String name : REMOVE_ACTIONS) {
            Action action = bands.actionMap.get(name);
            if (action != null) {
                menu.addMenuButton(bands.editorContext.getRibbonFactory().createMenuButton(action));
            }
        }
        return menu;
    }
}
