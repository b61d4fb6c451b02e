/*
 * Makes a press on a ButtonDropdown's display button act as a click on the selected item by
 * calling doClick. That fires all of the item's action listeners, ItemSelectListener included.
 * Nothing happens before an item is added.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DisplayClickListener implements ActionListener
{
	final ButtonDropdown owner;
	
	DisplayClickListener(ButtonDropdown parentEx)
	{
		this.owner = parentEx;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
        if (this.owner.selectedButton!=null) this.owner.selectedButton.doClick();
	}

}
