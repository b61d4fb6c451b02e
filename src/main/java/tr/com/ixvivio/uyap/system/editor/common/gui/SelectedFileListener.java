/*
 * When the chooser's selected file changes, runs prepareComponent on the chooser again. The first
 * text field's caret returns to the start and its tooltip shows the new file's name.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JFileChooser;

class SelectedFileListener implements PropertyChangeListener
{
	final FileChooserDialog owner;

	SelectedFileListener(FileChooserDialog owner)
	{
		this.owner = owner;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		if (evt.getPropertyName().equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY))
		{
			owner.prepareComponent(owner);
		}
	}
}
