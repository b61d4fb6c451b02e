/*
 * Reacts to a selection in the change list by selecting the matching text range in the editor pane
 * and scrolling the pane to it. Attribute changes use their edit's start and end. Other changes
 * start at their offset and take their length from computeSelectionLength, which walks later
 * entries of the shared changes list by the list's selected index, so it relies on both lists
 * holding changes in the same order.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.revisions;

import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.JViewport;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff.ChangeType;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ChangeSelectionListener implements ListSelectionListener {
	final ChangeListPanel panel;
	private final JList list;
	private final ArrayList changes;
	private final EditorWindow editorWindow;

	ChangeSelectionListener(ChangeListPanel panel, JList list, ArrayList changes,
			EditorWindow editorWindow) {
		this.panel = panel;
		this.list = list;
		this.changes = changes;
		this.editorWindow = editorWindow;
	}

	// Extends the length by later insertions that fall inside the selected change
	private int computeSelectionLength(TextChange selectedChange) {
		int length = selectedChange.getText().length();
		// The scan starts after the list's selected index, in recursive calls too, and tests
		// against the length as it grows. For example, a change at offset 10 with 5 characters and
		// a later insert of 3 characters at offset 12 give 8; inserts exactly at offset 10 or 15
		// are not counted.
		for (int i = list.getSelectedIndex() + 1; i < changes.size(); i++) {
			TextChange nextChange = (TextChange) changes.get(i);
			if (nextChange.edit.getType() == ChangeType.INSERT
					&& nextChange.getOffset() > selectedChange.getOffset()
					&& nextChange.getOffset() < selectedChange.getOffset() + length) {
				int nextLength = computeSelectionLength(nextChange);
				EditorLogger.getLogger().info(
						nextChange.getText() + "->" + nextLength);
				length += nextLength;
			}
		}
		return length;
	}

	@Override
	public void valueChanged( ListSelectionEvent evnt ) {
		// Intermediate events fired while the selection is still moving are ignored, so the editor
		// is updated once per final selection.
		if( evnt.getValueIsAdjusting() ) {
			return;
		}
        // A cleared selection gives null, and nothing is selected in the editor.
        if ((TextChange)this.list.getSelectedValue() == null) {
            return;
        }
        try {
            TextChange selectedChange = (TextChange)this.list.getSelectedValue();
            EditorPane editorPane = this.editorWindow.getEditorPane();
            if (selectedChange.getEdit().getType() == ChangeType.ATTR_CHANGE) {
                editorPane.setSelectionStart(selectedChange.getEdit().getStart());
                editorPane.setSelectionEnd(selectedChange.getEdit().getEnd());
            }
            else {
                editorPane.setSelectionStart(selectedChange.getOffset());
                editorPane.setSelectionEnd(selectedChange.getOffset() + this.computeSelectionLength(selectedChange));
            }
            // Assumes the pane sits directly in a viewport, and scrolls so that the change's
            // offset lands at the viewport's top-left corner; an invalid offset is only logged.
            JViewport viewport = (JViewport)editorPane.getParent();
            viewport.setViewPosition(editorPane.modelToView(selectedChange.getOffset()).getLocation());
        }
        catch (BadLocationException e2) {
            ErrorLogger.logException(e2);
        }
    }
}
