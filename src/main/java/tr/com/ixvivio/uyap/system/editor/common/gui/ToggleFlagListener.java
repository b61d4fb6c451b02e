/*
 * On each click, sets the static AdvancedOptionsAction.separatorEnabled flag to match the clicked
 * checkbox.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

class ToggleFlagListener implements ActionListener
{

	final AdvancedOptionsAction optionsAction;

	ToggleFlagListener(AdvancedOptionsAction advancedoptionsaction)
	{
		super();
		optionsAction = advancedoptionsaction;

	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The cast expects the listener to be registered only on a JCheckBox.
		JCheckBox source = (JCheckBox) e.getSource();
		if (source.isSelected())
		{
			AdvancedOptionsAction.separatorEnabled = true;
		}
		else
		{
			AdvancedOptionsAction.separatorEnabled = false;
		}
	}
}
