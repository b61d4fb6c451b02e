/*
 * Gives mouse feedback to the label for list type 3 in a ListTypePopup and reports when it is
 * chosen. Enter, press and exit set a three-ring compound border: outer 1 px, middle 2 px, inner 1
 * px light gray, with colors read from the owner at each event. A click stores 3 in selectedType
 * and calls applySelection. While owner.listType is 3, the outer ring stays accentBorderColor even
 * after the mouse leaves, which marks this label as the current type.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * Liste tipi seçim etiketi için mouse davranışlarını ekler (tip 3).
 */
class ColorSwatchListener32 extends MouseAdapter
{
    final ListTypePopup owner;

    ColorSwatchListener32(ListTypePopup owner)
    {
        this.owner = owner;
    }

    /**
     * The pressed look is the same for every type: accent outer ring, selectedColor middle ring
     * and selectedColor background. Because of the cast, the event source must be a JLabel or a
     * ClassCastException is thrown.
     */
    @Override
    public void mousePressed(MouseEvent e)
    {
        ((JLabel) e.getSource()).setBorder(
                BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.accentBorderColor, 1),
                        BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.selectedColor, 2),
                                BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        ((JLabel) e.getSource()).setBackground(owner.selectedColor);
    }

    /**
     * The background goes back to white in both branches, undoing the press color; only the border
     * depends on listType being 3.
     */
    @Override
    public void mouseExited(MouseEvent e)
    {
        if (owner.listType != 3)
        {
            ((JLabel) e.getSource()).setBorder(
                    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1),
                            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2),
                                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        else
        {
            ((JLabel) e.getSource()).setBorder(
                    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.accentBorderColor, 1),
                            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.selectedColor, 2),
                                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        ((JLabel) e.getSource()).setBackground(Color.white);
    }

    /**
     * Hover uses a lightColor middle ring. The current type keeps its accent outer ring, while
     * other types get hoverBorderColor. The background is left unchanged.
     */
    @Override
    public void mouseEntered(MouseEvent e)
    {
        if (owner.listType != 3)
        {
            ((JLabel) e.getSource()).setBorder(
                    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.hoverBorderColor, 1),
                            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightColor, 2),
                                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        }
        else
        {
            ((JLabel) e.getSource()).setBorder(
                    BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.accentBorderColor, 1),
                            BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightColor, 2),
                                    BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));

        }
    }

    /**
     * Only selectedType changes here; listType is left as it is, so the border branches above keep
     * comparing against it.
     */
    @Override
    public void mouseClicked(MouseEvent event)
    {
        owner.selectedType = 3;
        owner.applySelection();
    }

}
