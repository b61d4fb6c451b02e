package tr.gov.zenrozo.system.ribbon.menu;

import org.pushingpixels.flamingo.api.common.JCommandMenuButton;
import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/**
 * Popup of the auto-text button: insert the auto text as plain text ("Düz Metin") or with its
 * formatting ("Zengin Metin").
 */
class AutoTextPopupMenu extends JCommandPopupMenu {

    final ToolsTask owner;

    public AutoTextPopupMenu(ToolsTask owner) {
        this.owner = owner;
        JCommandMenuButton plainText = owner.editor.getSettings().createMenuButton(owner.actionMap.get("plain-auto-text"));
        plainText.setText("Düz Metin");
        JCommandMenuButton richText = owner.editor.getSettings().createMenuButton(owner.actionMap.get("auto-Text"));
        richText.setText("Zengin Metin");
        this.addMenuButton(plainText);
        this.addMenuButton(richText);
    }
}
