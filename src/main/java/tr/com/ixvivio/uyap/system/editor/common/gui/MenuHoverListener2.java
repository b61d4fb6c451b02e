package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Shows the owner's popup beside the hovered label while the paragraph
 * has a bullet, and hides it again when the mouse leaves.
 */
class MenuHoverListener2 extends MouseAdapter {
    final BulletPopup owner;

    MenuHoverListener2(BulletPopup parent) {
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseEntered(MouseEvent e) {

        // Nothing happens when the paragraph has no bullet, so the submenu is only offered for
        // bulleted paragraphs.
        if (ParagraphAttributes.isBulleted(owner.attributes)) {
            ((JLabel) e.getSource()).setBackground(owner.lightAccentColor);

            // x equals the label's width and y is 0, so the popup opens against the label's right
            // edge, level with its top.
            owner.createPopupMenu().show(e.getComponent(), e.getComponent().getWidth(), 0);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent e) {
        // Leaving through the right edge (x at or past the width) keeps the popup open so the
        // mouse can move into it. Any other exit hides it and clears the tint.
        if (ParagraphAttributes.isBulleted(owner.attributes) && (e.getX() < e.getComponent().getWidth())) {

            owner.popupMenu.setVisible(false);

            ((JLabel) e.getSource()).setBackground(Color.white);

        }

    }

}
