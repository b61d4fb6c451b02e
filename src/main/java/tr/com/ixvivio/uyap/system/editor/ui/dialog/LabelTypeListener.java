package tr.com.ixvivio.uyap.system.editor.ui.dialog;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Selecting the label type: a label cannot be a list, so the list box is cleared and locked.
 */
class LabelTypeListener implements ItemListener
{
	final FieldPropertiesDialog owner;

	LabelTypeListener(FieldPropertiesDialog dialog)
	{
		this.owner = dialog;
	}

	public void itemStateChanged(ItemEvent e)
	{
		if (e.getStateChange() == ItemEvent.SELECTED)
		{
			owner.listCheckBox.setSelected(false);
			owner.listCheckBox.setEnabled(false);
		}
	}
}
