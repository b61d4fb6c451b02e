/*
 * Reacts to a selection change in the annotation list. It enables the edit and remove actions,
 * moves focus to the editor and selects the text range covered by the chosen entry.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class AnnotationSelectionListener implements ListSelectionListener {

	AnnotationSelectionListener(AbstractAction editAction, AbstractAction removeAction, EditorPane editor, JList entryList) {
		editButton = editAction;
		removeButton = removeAction;
		textComponent = editor;
		list = entryList;
	}

	public void valueChanged(ListSelectionEvent event) {
		if (!editButton.isEnabled())
			editButton.setEnabled(true);
		if (!removeButton.isEnabled())
			removeButton.setEnabled(true);
		textComponent.requestFocus();
		AnnotationEntry entry = (AnnotationEntry) list.getSelectedValue();
		// The selection can be empty, for example after the last entry is removed, and then there
		// is no range to select; the actions have already been enabled above.
		if (entry == null)
			return;
		int start = entry.getStartOffset();
		int end = entry.getEndOffset();
		textComponent.select(start, end);
	}

	private final AbstractAction editButton;
	private final AbstractAction removeButton;
	private final EditorPane textComponent;
	private final JList list;
}
