/*
 * Enables the range start and end fields when the range checkbox is ticked and disables them
 * otherwise, so both fields follow the box's current state on each click.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleDependentFieldsListener implements ActionListener
{
	ToggleDependentFieldsListener()
	{
		
	}

	public void actionPerformed(ActionEvent eEvent)
	{
		if (PrintSupport.rangeCheckBox.isSelected())
		{
			PrintSupport.rangeStartField.setEnabled(true);

			PrintSupport.rangeEndField.setEnabled(true);
		}
		else
		{
			PrintSupport.rangeStartField.setEnabled(false);

			PrintSupport.rangeEndField.setEnabled(false);
		}
	}
}
