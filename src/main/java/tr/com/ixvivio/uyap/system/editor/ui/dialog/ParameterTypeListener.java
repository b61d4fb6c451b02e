package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Selecting the parameter type: a parameter may be a list, so the list box is unlocked.
 */
class ParameterTypeListener implements ItemListener
{
	final FieldPropertiesDialog owner;

	ParameterTypeListener(FieldPropertiesDialog dialog)
	{
		this.owner = dialog;
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			owner.listCheckBox.setEnabled(true);
		}
	}
}
