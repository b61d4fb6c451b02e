/*
 * Keeps an EditRangeFilter's edit mode in step with its editor by copying the new Flags32 value of
 * each "key-editmode" property change into the filter's editMode field.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

public class EditModeListener implements PropertyChangeListener {
	final EditRangeFilter owner;

	protected EditModeListener(EditRangeFilter rangeFilter) {
		this.owner = rangeFilter;
	}

	@Override
	public void propertyChange(PropertyChangeEvent e) {
		String key = e.getPropertyName();
		// Events with a null property name or any other name leave editMode unchanged.
		if ((key != null) && (key.equals("key-editmode")))
			this.owner.editMode = ((Flags32) e.getNewValue());
	}
}
