/*
 * Popup menu holding two popup-only menu buttons made from the "page-color" and "page -
 * background" actions. Building it also stores them in the builder's styleMenuButton and
 * colorMenuButton fields, replacing earlier values.
 */
package tr.gov.zenrozo.system.editor.ribbon;

import org.pushingpixels.flamingo.api.common.JCommandButton.CommandButtonKind;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

class PageColorPopupMenu extends JCommandPopupMenu {
    final TextRibbonBands builder;

    public PageColorPopupMenu(TextRibbonBands builder) {
        this.builder = builder;
        builder.styleMenuButton = builder.editor.getRibbonFactory().createMenuButton(builder.actions.get("page-color"), CommandButtonKind.POPUP_ONLY);
        builder.colorMenuButton = builder.editor.getRibbonFactory().createMenuButton(builder.actions.get("page - background"), CommandButtonKind.POPUP_ONLY);

        addMenuButton(builder.styleMenuButton);
        addMenuButton(builder.colorMenuButton);
    }
}
