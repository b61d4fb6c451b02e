/*
 * Drives the look and the action of a numbering-type label whose type code is 1. Pressing draws
 * the selected border with a light-orange fill. Hovering shows a medium-orange border, or keeps
 * the dark-orange outer line when the panel's numberType is already 1. Leaving restores the white
 * frame or the selected border and resets the fill to white. A click sets initialType to 1 and has
 * the panel apply the selection.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

class NoneTypeClickListener extends MouseAdapter
{
    public void mousePressed(MouseEvent mouseevent)
    {
        ((JLabel)mouseevent.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        ((JLabel)mouseevent.getSource()).setBackground(owner.lightOrange);
    }

    public void mouseExited(MouseEvent mouseevent)
    {
        // numberType 1 marks this label's type as current, so leaving keeps the selected border
        // instead of the white one.
        if(owner.numberType != 1)
            ((JLabel)mouseevent.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(Color.white, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        else
            ((JLabel)mouseevent.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.lightOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        ((JLabel)mouseevent.getSource()).setBackground(Color.white);
    }

    public void mouseEntered(MouseEvent mouseevent)
    {
        if(owner.numberType != 1)
            ((JLabel)mouseevent.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.mediumOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.paleOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
        else
            ((JLabel)mouseevent.getSource()).setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.darkOrange, 1), BorderFactory.createCompoundBorder(BorderFactory.createLineBorder(owner.paleOrange, 2), BorderFactory.createLineBorder(Color.LIGHT_GRAY, 1))));
    }

    public void mouseClicked(MouseEvent mouseevent)
    {
        owner.initialType = 1;
        owner.applySelection();
    }

    NoneTypeClickListener(ListNumberingPanel parent)
    {
        owner = parent;
    }

    final ListNumberingPanel owner;
}
