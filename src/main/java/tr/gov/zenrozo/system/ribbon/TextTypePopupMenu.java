/*
 * Popup with two menu buttons for plain and rich automatic text, built from the owner's
 * "plain-auto-text" and "auto-Text" actions. Each build overwrites the owner's menuButtonFirst and
 * menuButtonSecond, so after each build those fields refer to this popup's buttons.
 */
package tr.gov.zenrozo.system.ribbon;

import java.awt.FlowLayout;

import org.pushingpixels.flamingo.api.common.popup.JCommandPopupMenu;

/*
* The popup
*
*/
class TextTypePopupMenu extends JCommandPopupMenu
{
    final MainRibbonBands owner;

    public TextTypePopupMenu(MainRibbonBands bands )
    {
        owner = bands;
        owner.menuButtonFirst = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("plain-auto-text"));
        owner.menuButtonFirst.setText("Düz Metin");

        owner.menuButtonSecond = owner.editor.getRibbonFactory().createMenuButton(owner.actions.get("auto-Text"));
        owner.menuButtonSecond.setText("Zengin Metin");

        // The buttons are laid out as plain components under a FlowLayout, not through
        // addMenuButton.
        this.setLayout(new FlowLayout());
        this.setVisible(true);
        this.add(owner.menuButtonFirst);
        this.add(owner.menuButtonSecond);
    }
}
