/*
 * Inverts the colours of the item button under the mouse through the owner's ButtonHighlighter
 * when the mouse enters, and restores them when it leaves. Other mouse events are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JButton;

class DropdownHoverListener implements MouseListener
{
	final ButtonDropdown owner;
	
	DropdownHoverListener(ButtonDropdown parentEx)
	{
		this.owner = parentEx;
	}

	@Override
	public void mouseClicked(MouseEvent arg0)
	{}
	@Override
	public void mouseEntered(MouseEvent arg0)
	{//highlight colors
	    // The cast relies on this listener being attached only to JButtons, as
	    // ButtonDropdown.addButton does.
	    JButton sourceButton=(JButton)arg0.getSource();
        this.owner.highlighter.highlight(sourceButton);
	}
	@Override
	public void mouseExited(MouseEvent arg0)
	{
		this.owner.highlighter.restore();
	}
	@Override
	public void mousePressed(MouseEvent arg0)
	{}
	@Override
	public void mouseReleased(MouseEvent arg0)
	{}

}
