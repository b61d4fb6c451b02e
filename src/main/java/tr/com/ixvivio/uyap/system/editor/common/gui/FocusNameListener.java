/*
 * Shows the name of the focused component in the status bar's focusLabel. It reacts only to
 * "focusOwner" property changes. For a Flamingo command button it uses the button text, and for
 * any other component it uses the component name, with null read as empty. If the result is blank,
 * the component that lost focus is used the same way.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.pushingpixels.flamingo.api.common.AbstractCommandButton;

class FocusNameListener implements PropertyChangeListener
{
	final InputStatusBar editor;
	FocusNameListener(InputStatusBar parentEx)
	{
		this.editor = parentEx;
	}
	@Override
	public void propertyChange(PropertyChangeEvent event)
	{
		// Other property changes, such as the permanent focus owner, are ignored.
		if ("focusOwner".equals(event.getPropertyName()))
		{
			Component cmp = (Component) event.getNewValue();
			String focusLabel = "";
			if(cmp instanceof AbstractCommandButton)
			{
				focusLabel  = ((AbstractCommandButton)cmp).getText();
			}
			else
			{
				focusLabel = (cmp != null ? (cmp.getName()==null?"":cmp.getName()) : "");
			}
			
			// fall back to the component that lost the focus
			if((focusLabel.trim()).isEmpty() && event.getOldValue() != null)
			{ 
				cmp = (Component) event.getOldValue();
				 
				if(cmp instanceof AbstractCommandButton)
				{
					focusLabel = ((AbstractCommandButton)cmp).getText();
				}
				else
				{
					focusLabel = (cmp != null ? (cmp.getName()==null?"":cmp.getName()) : "");
				}
			}
			
			// Set even when both values are blank, so the label is then cleared.
			editor.focusLabel.setText(focusLabel);
				
		}
	}
}
