/*
 * Drives the press, hover, exit and click feedback for one option label in a bullet popup. It
 * reads the border colors and the current bullet type from the shared owner. Every handler builds
 * the same three nested lines: a 1-pixel outer line, a 2-pixel middle line and a 1-pixel light
 * gray inner line. Only the colors change between states, so the label keeps its size. A click
 * writes this option's type into the owner's target and then asks the owner to apply it.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Highlights an option label on hover and press, and selects its bullet type (4 unless given)
 * on click.
 */
class ColorSwatchMouseListener extends MouseAdapter
{
    final BulletPopup2 owner;

    /** The grid index of the bullet this option stands for. */
    final int type;
    
    ColorSwatchMouseListener(final BulletPopup2 owner) {
        this(owner, 4);
    }

    ColorSwatchMouseListener(final BulletPopup2 owner, final int type) {
        super();
        this.owner = owner;
        this.type = type;
    }
    
    /**
     * A press shows the strong outer line with the soft middle line and fills the background with
     * the soft color. Only mouseExited turns the background white again.
     */
    @Override
    public void mousePressed(final MouseEvent e) {
        ((JLabel)e.getSource())
        .setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory.createLineBorder(this.owner.borderColorStrong, 1),BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(
                                                    this.owner.borderColorSoft, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        ((JLabel)e.getSource()).setBackground(this.owner.borderColorSoft);
    }
    
    @Override
    public void mouseExited(final MouseEvent e) {
      
        // On exit, only the option for the current bullet type keeps its strong border, so the
        // selection stays visible. Other labels return to plain white. The background is reset to
        // white either way.
        if (this.owner.bulletType != this.type) {
         ((JLabel)e.getSource()).setBorder(BorderFactory.createCompoundBorder(
                 BorderFactory.createLineBorder(Color.white, 1),
                 BorderFactory.createCompoundBorder(
                         BorderFactory.createLineBorder(Color.white, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        else
        {
         ((JLabel)e.getSource())
         .setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory.createLineBorder(this.owner.borderColorStrong, 1),BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(
                                                    this.owner.borderColorSoft, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
         
        }
    
        ((JLabel)e.getSource()).setBackground(Color.white);
    }
    
    /**
     * Hover always uses the light middle line. The outer line is the mid color for other options
     * and the strong color for the current one, so the selected option still stands out under the
     * pointer. The background is not touched here.
     */
    @Override
    public void mouseEntered(final MouseEvent e) {
        if (this.owner.bulletType != this.type) {
          ((JLabel)e.getSource())
          .setBorder(BorderFactory
                     .createCompoundBorder(BorderFactory.createLineBorder(this.owner.borderColorMid, 1),BorderFactory.createCompoundBorder(
                                                                      BorderFactory.createLineBorder(
                                                                                                       this.owner.borderColorLight, 2),
                                                                          BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        else
        {
         ((JLabel)e.getSource())
         .setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory.createLineBorder(this.owner.borderColorStrong, 1),BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(
                                                    this.owner.borderColorLight, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
         
        }
    }
    
    @Override
    public void mouseClicked(final MouseEvent e) {
        // Only targetType is written here. The owner's bulletType, which the exit and hover
        // borders compare against, is left to the owner to change.
        this.owner.targetType = this.type;
        this.owner.applyBulletType();
    }
}
