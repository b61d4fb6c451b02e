/*
 * Removes the selected annotation. The highlight is removed from the document by the entry's
 * index, and the entry is dropped from the list model. The selection then moves to the first
 * remaining entry. Once the list is empty, this action and the edit action are disabled, because
 * neither has an entry left to act on.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JList;
import javax.swing.text.SimpleAttributeSet;

import tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager;
import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.model.DocumentAttributes;

class RemoveAnnotationAction extends AbstractAction {

	RemoveAnnotationAction(String s, Icon icon, JList entryList, AnnotationManager annotations, EditorPane editor, AnnotationListModel listModel, AbstractAction editAction) {
		super(s, icon);
		list = entryList;
		document = annotations;
		textComponent = editor;
		model = listModel;
		editButton = editAction;
	}

	public void actionPerformed(ActionEvent event) {
		int i = ((AnnotationEntry) list.getSelectedValue()).getIndex();
		DocumentAttributes.setAnnotationIndex(new SimpleAttributeSet(), -1);
		document.removeHighlight(i, (DocumentEx) textComponent.getDocument());
		model.remove(list.getSelectedIndex());
		list.repaint();
		// Selecting index 0 fires the list's selection listeners, so the first remaining entry
		// becomes the active one.
		if (list.getModel().getSize() != 0)
			list.setSelectedIndex(0);
		else {
			setEnabled(false);
			editButton.setEnabled(false);
		}
	}

	private final JList list;
	private final AnnotationManager document;
	private final EditorPane textComponent;
	private final AnnotationListModel model;
	private final AbstractAction editButton;
}
