/*
 * Gives a numbering-level menu item a three-layer border that changes with mouse state. The layers
 * are an outer 1px line, a middle 2px line and an inner 1px light-gray line, and the inner line
 * stays the same in every state. The accent colours come from the owning NumberingLevelPicker.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.border.Border;

class MenuItemBorderListener extends MouseAdapter {
    final NumberingLevelPicker owner;

    /**
     * Position of the item this listener is attached to; index 4 gets different hover and exit
     * borders.
     */
    private final int index;

    MenuItemBorderListener(final NumberingLevelPicker owner, final int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void mousePressed(MouseEvent e) {

        JMenuItem menuItem = ((JMenuItem) e.getSource());

        Border lb = BorderFactory.createLineBorder(owner.solidAccent, 1);
        Border eb = BorderFactory.createLineBorder(owner.midAccent, 2);
        Border b = BorderFactory.createCompoundBorder(eb, BorderFactory
                .createLineBorder(Color.LIGHT_GRAY, 1));
        menuItem.setBorder(BorderFactory.createCompoundBorder(lb, b));

    }

    @Override
    public void mouseExited(MouseEvent e) {

        JMenuItem menuItem = ((JMenuItem) e.getSource());
        // On exit, items other than 4 return to white outer and middle lines. Item 4 keeps the
        // pressed-style accent border, so it stays marked after the mouse leaves.
        if (index != 4) {
            // restore color origin of the panel....
            Border lb = BorderFactory.createLineBorder(Color.white, 1);
            Border eb = BorderFactory.createLineBorder(Color.white, 2);
            Border b = BorderFactory.createCompoundBorder(eb, BorderFactory
                    .createLineBorder(Color.LIGHT_GRAY, 1));
            menuItem.setBorder(BorderFactory.createCompoundBorder(lb, b));
        } else {
            Border lb = BorderFactory.createLineBorder(owner.solidAccent, 1);
            Border eb = BorderFactory.createLineBorder(owner.midAccent, 2);
            Border b = BorderFactory.createCompoundBorder(eb, BorderFactory
                    .createLineBorder(Color.LIGHT_GRAY, 1));
            menuItem.setBorder(BorderFactory.createCompoundBorder(lb, b));

        }

    }

    @Override
    public void mouseEntered(MouseEvent e) {
        JMenuItem menuItem = ((JMenuItem) e.getSource());
        // On entry, ordinary items get strongAccent and faintAccent. Item 4 keeps solidAccent on
        // its outer line and only its middle line changes.
        if (index != 4) {
            Border lb = BorderFactory.createLineBorder(owner.strongAccent, 1);
            Border eb = BorderFactory.createLineBorder(owner.faintAccent, 2);
            Border b = BorderFactory.createCompoundBorder(eb, BorderFactory
                    .createLineBorder(Color.LIGHT_GRAY, 1));
            menuItem.setBorder(BorderFactory.createCompoundBorder(lb, b));
        } else {
            Border lb = BorderFactory.createLineBorder(owner.solidAccent, 1);
            Border eb = BorderFactory.createLineBorder(owner.faintAccent, 2);
            Border b = BorderFactory.createCompoundBorder(eb, BorderFactory
                    .createLineBorder(Color.LIGHT_GRAY, 1));
            menuItem.setBorder(BorderFactory.createCompoundBorder(lb, b));

        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // The level is set to 4 whatever this listener's index is, and then the picker is hidden.
        owner.selectedLevel = 4;
        owner.setVisible(false);
    }

};
