/*
 * Hover listener for a list-level label that acts only while the paragraph is numbered. Entering
 * highlights the label and opens the panel's numbering menu at the label's right edge. Leaving by
 * any side but the right hides the menu and restores a white background.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class ListLevelClickListener extends MouseAdapter
{
    public void mouseEntered(MouseEvent mouseevent)
    {
        if(ParagraphAttributes.isNumbered(owner.paragraphAttributes))
        {
            ((JLabel)mouseevent.getSource()).setBackground(owner.lightOrange);
            owner.getNumberingMenu().show(mouseevent.getComponent(), mouseevent.getComponent().getWidth(), 0);
        }
    }

    public void mouseExited(MouseEvent mouseevent)
    {
        if(ParagraphAttributes.isNumbered(owner.paragraphAttributes))
            if(mouseevent.getX() < mouseevent.getComponent().getWidth())
            {
                owner.numberingMenu.setVisible(false);
                ((JLabel)mouseevent.getSource()).setBackground(Color.white);
            }
    }

    ListLevelClickListener(ListNumberingPanel parent)
    {
        owner = parent;
    }

    final ListNumberingPanel owner;
}
