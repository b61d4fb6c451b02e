package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.Document;
import javax.swing.undo.UndoManager;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentPanelListener;

/**
 * The undo manager of an editor panel. Besides the edits it keeps whether the content and the
 * comments changed since the last save; the save actions are enabled while either did.
 */
public class WPUndoManager extends UndoManager implements DocumentPanelListener {

	private static final long serialVersionUID = 1L;

	private Object owner;
	private boolean contentModified;
	private boolean commentsModified;

	public void attach(Object obj) {
		owner = obj;
	}

	public void detach(Object obj) {
		if (owner == obj) {
			owner = null;
		}
	}

	public boolean isReadOnly() {
		return false;
	}

	public void setContentModified(boolean modified, Document doc) {
		contentModified = modified;
	}

	public boolean isContentModified() {
		return contentModified;
	}

	public void setCommentsModified(boolean modified) {
		commentsModified = modified;
	}

	public boolean isCommentsModified() {
		return commentsModified;
	}

	public boolean isModified() {
		return contentModified || commentsModified;
	}

	public boolean hasUnsavedChanges() {
		return isModified();
	}

	/** Saving (and signing) is offered while there are unsaved changes. */
	public boolean isSignable() {
		return isModified();
	}
}
