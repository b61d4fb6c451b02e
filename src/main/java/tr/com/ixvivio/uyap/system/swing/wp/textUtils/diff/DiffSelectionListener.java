/*
 * Moves the editor's selection and scroll position to whichever Revision the user picks in the
 * change list. Attribute changes select the span stored in their Diff. Other changes select from
 * the Revision's position, for a length that grows to cover later inserts nested inside the span.
 * The viewport is then scrolled so the revision's start appears at its top-left.
 */
package tr.com.ixvivio.uyap.system.swing.wp.textUtils.diff;

import java.util.ArrayList;

import javax.swing.JList;
import javax.swing.JViewport;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.text.BadLocationException;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;
import tr.com.ixvivio.uyap.system.editor.common.text.EditorPane;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

class DiffSelectionListener implements ListSelectionListener {

    private final EditorComponent editorHolder; // gives access to the editor
    private final JList list;
    private final ArrayList diffs;

    DiffSelectionListener(DiffPanel diffPanel ,
	    JList list, ArrayList diffs,EditorComponent editorHolder) {
	this.list = list;
	this.diffs = diffs;
	this.editorHolder = editorHolder;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
	/* if selection is changing do nothing */
	if (event.getValueIsAdjusting()) {
	    return;
	}

	Revision revision = (Revision) list.getSelectedValue();
	if (revision == null) { // no item is selected, do nothing
	    return;
	}
	try {
	    EditorPane textView = editorHolder.getEditorPane();
	    if (revision.getDiff().getOperation() == DiffOperation.ATTR_CHANGE)
	    {
	    	textView.setSelectionStart(revision.getDiff().getPosition());
	    	textView.setSelectionEnd(revision.getDiff().getPosition() + revision.getDiff().getLength());
	    	
	    }
	    else 
	    {
	    textView.setSelectionStart(revision.getPosition());
	    textView.setSelectionEnd(revision.getPosition() + computeSelectionLength(revision));
	    }
	    // The pane's parent is cast to JViewport, so the pane must sit directly in a scroll pane's
	    // viewport.
	    JViewport viewport = (JViewport) textView.getParent();
	    viewport.setViewPosition(textView.modelToView(revision.getPosition())
		    .getLocation());
	} catch (BadLocationException e) {
	    ErrorLogger.report(e);
	}
    }

    /**
     * Starts from the revision's own text length. For each later entry in the full diffs list that
     * is an INSERT starting strictly inside the current span, it recursively adds that entry's
     * length. Text of 10 at position 100 plus an insert of 4 at position 105 gives 14.
     */
    private int computeSelectionLength(Revision revision) {
	int result = revision.getText().length();
	for (int i = list.getSelectedIndex() + 1; i < diffs.size(); i++) {
	    Revision newrev = (Revision) diffs.get(i);
	    if (((newrev.diff.getOperation() == DiffOperation.INSERT) && 
		    (newrev.getPosition() > revision.getPosition()))
		    && (newrev.getPosition() < revision.getPosition() + result)) {
		int tmp = computeSelectionLength(newrev);
		EditorLogger.getLogger().info(newrev.getText()+"->"+tmp);
		result = result + tmp;
	    }

	}
	return result;
    }
}
