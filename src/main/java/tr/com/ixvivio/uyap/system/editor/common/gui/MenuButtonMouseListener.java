/*
 * Gives one bullet option label the same border feedback that other options get, but with its type
 * fixed at 6 and colors taken from the owner's accent fields. Each border is three nested lines,
 * 1, 2 and 1 pixels wide, with light gray innermost. Only the colors change between states, so the
 * label never changes size.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Highlights a bullet option label on hover and press, and selects bullet
 * type 6 on click.
 */
class MenuButtonMouseListener extends MouseAdapter
{
    final BulletPopup owner;
    
    MenuButtonMouseListener(final BulletPopup owner) {
        super();
        this.owner = owner;
    }
    
    /**
     * A press uses the accent outer line and the light accent middle line, and fills the
     * background with light accent. The background turns white again only in mouseExited.
     */
    @Override
    public void mousePressed(final MouseEvent e) {
        ((JLabel)e.getSource())
        .setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory.createLineBorder(this.owner.accentColor, 1),BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(
                                                    this.owner.lightAccentColor, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        ((JLabel)e.getSource()).setBackground(this.owner.lightAccentColor);
    }
    
    @Override
    public void mouseExited(final MouseEvent e) {
      
        // On exit only the selected option, type 6, keeps the accent border; the others go back to
        // white lines. The background is reset to white in both cases.
        if (this.owner.bulletType != 6) {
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
                    .createCompoundBorder(BorderFactory.createLineBorder(this.owner.accentColor, 1),BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(
                                                    this.owner.lightAccentColor, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
         
        }
    
        ((JLabel)e.getSource()).setBackground(Color.white);
    }
    
    @Override
    public void mouseEntered(final MouseEvent e) {
        // The hover outer line is the mid accent while another type is selected and the full
        // accent when 6 is current. This keeps the selected mark visible under the pointer, and
        // the middle line is pale accent either way.
        if (this.owner.bulletType != 6) {
          ((JLabel)e.getSource())
          .setBorder(BorderFactory
                     .createCompoundBorder(BorderFactory.createLineBorder(this.owner.midAccentColor, 1),BorderFactory.createCompoundBorder(
                                                                      BorderFactory.createLineBorder(
                                                                                                       this.owner.paleAccentColor, 2),
                                                                          BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        else
        {
         ((JLabel)e.getSource())
         .setBorder(BorderFactory
                    .createCompoundBorder(BorderFactory.createLineBorder(this.owner.accentColor, 1),BorderFactory.createCompoundBorder(
                     BorderFactory.createLineBorder(
                                                    this.owner.paleAccentColor, 2),
                         BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
         
        }
    }
    
    @Override
    public void mouseClicked(final MouseEvent e) {
        // selectedType is set before apply is called. bulletType, which the borders compare
        // against, is not changed here.
        this.owner.selectedType = 6;
        this.owner.apply();
    }
}
