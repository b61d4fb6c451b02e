/*
 * Toggles the ribbon between minimized and expanded when its help button is pressed. It also swaps
 * that button's icon and saves the new state as hideMenu under initValues. RibbonManager passes
 * the up icon as expandIcon and the down icon as collapseIcon, so an expanded ribbon shows the up
 * arrow and a minimized one shows the down arrow.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;
import tr.gov.zenrozo.system.editor.icon.DimensionedIcon;

class MinimizeToggleListener implements ActionListener {
    final RibbonManager ribbon;
    private final DimensionedIcon expandIcon;
    private final DimensionedIcon collapseIcon;

    MinimizeToggleListener(RibbonManager manager, DimensionedIcon icon1, DimensionedIcon icon2) {
        this.ribbon = manager;
        this.expandIcon = icon1;
        this.collapseIcon = icon2;
    }

    public void actionPerformed(ActionEvent e) {
        if (ribbon.getRibbon().isMinimized()) {
            ribbon.getRibbon().setMinimized(false);
            // Passing this as the listener keeps the same toggle attached to the help button after
            // its icon is replaced.
            ribbon.getRibbon().configureHelp(expandIcon, this);
            EditorSettings.getInstance().saveValue("initValues",
                                                      "hideMenu",
                                                      Boolean.toString(false));
        } else {
            ribbon.getRibbon().setMinimized(true);
            ribbon.getRibbon().configureHelp(collapseIcon, this);
            EditorSettings.getInstance().saveValue("initValues",
                                                      "hideMenu",
                                                      Boolean.toString(true));
        }
    }
}
