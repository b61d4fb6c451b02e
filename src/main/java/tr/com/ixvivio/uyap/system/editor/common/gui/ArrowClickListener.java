/*
 * Opens a ButtonDropdown's popup directly below the dropdown when its arrow button is pressed. On
 * first use it walks up from the arrow's parent to the enclosing JFrame and stores that frame on
 * the popup menu. It then clears any leftover hover highlight and shows the menu.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

class ArrowClickListener implements ActionListener
{
	final ButtonDropdown owner;
	
	ArrowClickListener(ButtonDropdown parentEx)
	{
		this.owner = parentEx;
	}

	@Override
	public void actionPerformed(ActionEvent arg0)
	{
        int x=0;
        // x 0 lines up the left edges; y equal to the owner's height puts the popup's top at the
        // owner's bottom edge.
        int y=this.owner.getHeight();
        if (this.owner.popupMenu.getFrame()==null)
        {
            //find the enclosing frame
            Container c=this.owner.dropdownArrow.getParent();
            while (!(c instanceof JFrame)) c=c.getParent();
            this.owner.popupMenu.setFrame((JFrame) c);
        }
        // Restores colours first so an item still highlighted from the last opening does not
        // reappear inverted.
        this.owner.highlighter.restore();
        this.owner.getPopupMenu().show(this.owner,x,y);
	}

}
