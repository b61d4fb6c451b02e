/*
 * Edits the label of the selected annotation. It asks for a new label through AnnotationDialog and
 * stores it in the AnnotationManager under the entry's index. It then updates the entry and puts
 * it back into the list model at the selected position, so the list shows the new text.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;

import javax.swing.Icon;
import javax.swing.JList;

import tr.com.ixvivio.uyap.system.editor.common.document.AnnotationManager;
import javax.swing.AbstractAction;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;

class EditAnnotationAction extends AbstractAction {

	EditAnnotationAction(String s, Icon icon, JList entryList, EditorPane editor, AnnotationManager annotations, AnnotationListModel listModel) {
		super(s, icon);
		list = entryList;
		textEditor = editor;
		document = annotations;
		model = listModel;
	}

	public void actionPerformed(ActionEvent event) {
		AnnotationEntry entry = (AnnotationEntry) list.getSelectedValue();
		int i = entry.getIndex();
		String label = AnnotationDialog.editLabel(textEditor, entry.getLabel());
		// An empty label is replaced by a single space, so neither the stored body nor the list
		// label is empty.
		if (label.length() == 0)
			label = " ";
		document.setBody(i, label);
		entry.setLabel(label);
		model.setElementAt(entry, list.getSelectedIndex());
		list.repaint();
	}

	private final JList list;
	private final EditorPane textEditor;
	private final AnnotationManager document;
	private final AnnotationListModel model;
}
