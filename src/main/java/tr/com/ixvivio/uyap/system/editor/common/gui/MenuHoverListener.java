package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

/**
 * Shows the level picker beside the hovered "change level" label while the paragraph has a
 * bullet, and hides it again when the mouse leaves other than into the picker.
 */
class MenuHoverListener extends MouseAdapter {

    final BulletPopup2 owner;

    MenuHoverListener(BulletPopup2 parent) {
        this.owner = parent;
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        if (ParagraphAttributes.isBulleted(owner.paragraphAttributes)) {
            ((JLabel) e.getSource()).setBackground(owner.borderColorSoft);
            owner.createBulletMenu().show(e.getComponent(), e.getComponent().getWidth(), 0);
        }
    }

    @Override
    public void mouseExited(MouseEvent e) {
        if (ParagraphAttributes.isBulleted(owner.paragraphAttributes) && (e.getX() < e.getComponent().getWidth())) {
            owner.bulletMenu.setVisible(false);
            ((JLabel) e.getSource()).setBackground(Color.white);
        }
    }
}
