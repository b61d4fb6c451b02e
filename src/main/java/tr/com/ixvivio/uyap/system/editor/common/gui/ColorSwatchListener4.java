/*
 * Drives the look of the label for bullet style 4 in the owner's popup and selects that style on
 * click. Every handler sets a nested compound border on the event source: an outer 1-pixel line, a
 * middle 2-pixel line and an inner 1-pixel light gray line, coloured from the owner's accent
 * fields. On entry and exit the handlers compare the owner's bulletType with 4, so the label for
 * the current style keeps a strong accent outer line. The source is cast to JLabel, so this
 * listener must be registered only on a JLabel.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Highlights the label of bullet style 4 on mouse events and applies that
 * style when it is clicked.
 */
class ColorSwatchListener4 extends MouseAdapter {
    /**
     * Shared popup: the handlers read its accent colours and bulletType, and the click writes its
     * selectedType.
     */
    final BulletPopup owner;

    ColorSwatchListener4(BulletPopup parent) {
        this.owner = parent;
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(MouseEvent e) {
        ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(
                BorderFactory.createLineBorder(owner.accentColor, 1), BorderFactory
                        .createCompoundBorder(BorderFactory.createLineBorder(owner.lightAccentColor, 2), BorderFactory.createLineBorder(
                                Color.LIGHT_GRAY, 1))));
        ((JLabel) e.getSource()).setBackground(owner.lightAccentColor);
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent e) {

        // When the mouse leaves a label that is not the current style, it gets an all-white frame.
        // The current style keeps its accent and light-accent frame. In both cases the background
        // returns to white after a press tinted it.
        if (owner.bulletType != 4) {
            ((JLabel) e.getSource())
                    .setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory
                            .createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(
                                    Color.LIGHT_GRAY, 1))));
        } else
            ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(owner.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(owner.lightAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        ((JLabel) e.getSource()).setBackground(Color.white);

    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseEntered(MouseEvent e) {
        // Hover marks a label that is not the current style with mid and pale accent lines, while
        // the current style keeps its accent outer line over a pale middle.
        if (owner.bulletType != 4)
            ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(owner.midAccentColor, 1), BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(owner.paleAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        else
            ((JLabel) e.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory
                    .createLineBorder(owner.accentColor, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(
                    owner.paleAccentColor, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseAdapter#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        // The choice is stored in the owner before apply is called, so the owner already holds
        // style 4 when apply runs.
        owner.selectedType = 4;
        owner.apply();
    }
}
