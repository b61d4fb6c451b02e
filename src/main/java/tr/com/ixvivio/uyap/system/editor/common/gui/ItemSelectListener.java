/*
 * Runs when an item button in a ButtonDropdown popup fires: that button becomes the selection
 * shown on the display button, and the popup is hidden. A source that is not a JButton is logged
 * as an error and otherwise ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ItemSelectListener implements ActionListener
{
	final ButtonDropdown owner;
	
	ItemSelectListener(ButtonDropdown parentEx)
	{
		this.owner = parentEx;
	}

	@Override
	public void actionPerformed(ActionEvent arg0)
	{
		Object source=arg0.getSource();
        //an item button was selected
        if (source instanceof JButton)
        {
        	this.owner.updateDisplay((JButton)source);
        	// Hides the popup after the selection is shown. The item's own action listeners run
        	// separately, since this is just one of its listeners.
        	this.owner.getPopupMenu().setVisible(false);
        } else
        {
            EditorLogger.getLogger().error("Unexpected item:"+source);
        }
	}

}
