/*
 * Hover highlighting for a list-number label that acts only while the paragraph is numbered.
 * Entering paints the label light orange and leaving restores white. When the pointer leaves past
 * the right edge, the highlight stays.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import tr.com.ixvivio.uyap.system.swing.wp.model.ParagraphAttributes;

class NumberValueClickListener extends MouseAdapter
{
    public void mouseEntered(MouseEvent mouseevent)
    {
        if(ParagraphAttributes.isNumbered(owner.paragraphAttributes))
            ((JLabel)mouseevent.getSource()).setBackground(owner.lightOrange);
    }

    public void mouseExited(MouseEvent mouseevent)
    {
        if(ParagraphAttributes.isNumbered(owner.paragraphAttributes))
            if(mouseevent.getX() < mouseevent.getComponent().getWidth())
                ((JLabel)mouseevent.getSource()).setBackground(Color.white);
    }

    NumberValueClickListener(ListNumberingPanel parent)
    {
        owner = parent;
    }

    final ListNumberingPanel owner;
}
