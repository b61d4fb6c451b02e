/*
 * Reacts to a change being picked in the list by selecting its text in the editor window's pane
 * and scrolling there. The selection length comes from computeSelectionLength, which widens a
 * change by later inserts that fall inside it.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.awt.Rectangle;
import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.JViewport;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class ChangeSelectionListener implements ListSelectionListener {

	private final JList list;
	/**
	 * The full change list in recording order, scanned from just after the selected row's index.
	 */
	private final ArrayList changes;
	private final EditorWindow editorFrame;
@SuppressWarnings("unused")
	final
	ChangePanel panel;
	
	ChangeSelectionListener(ChangePanel panel, JList list, ArrayList changes, EditorWindow editorFrame) {
		this.panel = panel;
		this.list = list;
		this.changes = changes;
		this.editorFrame = editorFrame;
	}

	/**
	 * The entry's own length plus the lengths of later inserts starting strictly inside its span,
	 * each counted once as the span grows. Example: 5 characters at 10 with 3 inserted at 12 gives 8.
	 */
	private int computeSelectionLength(ChangeEntry e) {

		int length = e.getText().length();
		for (int i = list.getSelectedIndex() + 1; i < changes.size(); i++) {
			ChangeEntry entry = (ChangeEntry) changes.get(i);
			if(entry.diff.operation.equals(DiffOperation.INSERT)){
				if(entry.getPosition() > e.getPosition() && entry.getPosition() < e.getPosition() + length)
				{
					int l = entry.getText().length();
					EditorLogger.getLogger().info(entry.getText() + "->" + l);
					length += l;
				}
			}
			
		}
		
		return length;
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Skips the intermediate events of a multi-step selection and handles only the final one.
		if (e.getValueIsAdjusting())
			return;

		ChangeEntry entry = (ChangeEntry) list.getSelectedValue();
		// A cleared selection gives null, and nothing is selected then.
		if (entry == null)
			return;

		try {
			EditorPane editor = editorFrame.getTextPane();
			editor.setSelectionStart(entry.getPosition());
			editor.setSelectionEnd(entry.getPosition() + computeSelectionLength(entry));
				// Scrolls so the change's first character sits at the viewport's top-left; the
				// pane's parent must be a JViewport for the cast to hold.
				Rectangle r = editor.modelToView(entry.getPosition());

				((JViewport) editor.getParent()).setViewPosition(r.getLocation());
		} catch (BadLocationException e1) {
			// Only modelToView declares this exception, so the selection set above stays and the
			// error is logged.
			ErrorLogger.log(e1);
		}

	}
}
