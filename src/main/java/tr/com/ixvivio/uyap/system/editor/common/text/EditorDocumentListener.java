package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;

/**
 * Keeps the edit flags of a LimitedRangeView in step with the pane: on each "key-editmode" change
 * the filter takes the pane's new edit mode.
 */
class EditorDocumentListener implements PropertyChangeListener {
	final LimitedRangeView owner;

	EditorDocumentListener(LimitedRangeView owner) {
		this.owner = owner;
	}

	public void propertyChange(PropertyChangeEvent e) {
		if ("key-editmode".equals(e.getPropertyName()))
			owner.editFlags = (Flags32) e.getNewValue();
	}
}
