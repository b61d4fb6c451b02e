/*
 * Keeps a DescriptionButton's text in step with its action. On a SHORT_DESCRIPTION change, it sets
 * the text to the new value's string form and ignores every other property.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;

public class DescriptionListener implements PropertyChangeListener
{
	final DescriptionButton owner;

	protected DescriptionListener(DescriptionButton owner)
	{
		this.owner = owner;
	}
	@Override
	public void propertyChange(final PropertyChangeEvent evt)
	{
		if (evt.getPropertyName().equals(Action.SHORT_DESCRIPTION))
		{
			owner.setText(evt.getNewValue().toString());
		}
	}
}
