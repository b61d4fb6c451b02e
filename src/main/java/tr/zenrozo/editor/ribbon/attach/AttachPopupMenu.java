/*
 * Popup menu for a save ribbon group. It builds four buttons from the group's attach actions
 * through the editor's ribbon factory and adds them in the order mail, odt, pdf, doc.
 */
package tr.zenrozo.editor.ribbon.attach;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup menu with the mail attachment options.
 *
 */
class AttachPopupMenu extends JCommandPopupMenu {

    final SaveRibbonGroup owner;

    public AttachPopupMenu(final SaveRibbonGroup parent) {

        super();
        owner = parent;

        // The general mail entry is made with createMenuButton and true, while the format entries
        // are made with createMenuItemButton.
        JCommandMenuButton attachToMailMenu = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("attachto-mail"), true);

        JCommandMenuButton attachToMailOdt = owner.editor.getRibbonFactory().createMenuItemButton(owner.actions.get("attachto-mail-odt"));
        JCommandMenuButton attachToMailDoc = owner.editor.getRibbonFactory().createMenuItemButton(owner.actions.get("attachto-mail-doc"));
        JCommandMenuButton attachToMailPdf = owner.editor.getRibbonFactory().createMenuItemButton(owner.actions.get("attachto-mail-pdf"));

        addMenuButton(attachToMailMenu);

        // The add order differs from the creation order: pdf is placed before doc.
        addMenuButton(attachToMailOdt);
        addMenuButton(attachToMailPdf);
        addMenuButton(attachToMailDoc);
    }
}
