package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ActionMap;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.Attachable;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Manages UndoableEdits from several documents. Dirty flags are thereby
 * maintained.
 * 
 * 
 */
public class EditorUndoManager extends UndoManager implements PropertyChangeListener, Attachable {

	/**
	 * Indicates unsaved state.
	 */
	protected boolean dirty;

	protected EditorPane2 primaryPane;
	protected EditorPane2 secondaryPane;
	protected javax.swing.Action undoAction;
	protected javax.swing.Action redoAction;

	protected javax.swing.Action secondaryUndoAction;
	protected javax.swing.Action secondaryRedoAction;

	/** Identifies primary document */
	public static final int FLAG_PRIMARY = 0x01;
	/** Identifies secondary document */
	public static final int FLAG_SECONDARY = 0x02;

	/**
	 * Per-document dirty bits keyed by FLAG_PRIMARY and FLAG_SECONDARY. This is separate from the
	 * dirty field, which only setDirty changes.
	 */
	protected Flags32 dirtyFlags = new Flags32();
	private CompoundEdit compoundEdit;
	private boolean compoundEditActive;

	/**
	 * Default constructor
	 */
	public EditorUndoManager() {
		// UndoManager keeps at most 200 edits and trims the oldest beyond that.
		setLimit(200);
	}

	/**
	 * Discard all edits and set the dirty flag false
	 */
	synchronized public void discardAllEdits() {
		super.discardAllEdits();
		// Once history is gone, both documents count as unchanged. A state change fires only for a
		// flag that actually flips.
		setAllDirty(false);
		updateActions();
	}

	protected void undoTo(UndoableEdit e) {
		super.undoTo(e);
		updateActions();
	}

	protected void redoTo(UndoableEdit e) {
		super.redoTo(e);
		updateActions();
	}

	/** {@inheritDoc} */
	synchronized public boolean addEdit(UndoableEdit anEdit) {
		boolean value = super.addEdit(anEdit);
		return value;
	}

	/**
	 * Check whether something in the document should be saved or not.
	 * 
	 * @return true if document is changed.
	 */
	public boolean isDirty() {
		return dirty;
	}

	/**
	 * Sets dirty flag
	 * 
	 * @param dirty
	 *            the dirty to set
	 */
	public void setDirty(boolean dirty) {
		if (this.dirty == dirty) {

			return;
		}
		this.dirty = dirty;
	}

	public boolean isPrimaryDirty() {
		return dirtyFlags.isSet(FLAG_PRIMARY);
	}

	/**
	 * Returns true if any of the documents are dirty.
	 * 
	 * @return true if any of the documents are dirty.
	 */
	public boolean isAnyDirty() {
		return dirtyFlags.hasBits();
	}

	/**
	 * Sets dirty state for the primary document.
	 */
	public void setPrimaryDirty(boolean dirty) {
		// Fires only on a real transition, so listeners get one event per change. primaryPane must
		// be installed first.
		if (dirty && !dirtyFlags.isSet(FLAG_PRIMARY)) {

			dirtyFlags.set(FLAG_PRIMARY);

			primaryPane.fireStateChange("dirty-state-change", (Object) null);
		} else if (!dirty && dirtyFlags.isSet(FLAG_PRIMARY)) {

			dirtyFlags.clear(FLAG_PRIMARY);

			primaryPane.fireStateChange("dirty-state-change", (Object) null);
		}

	}

	/**
	 * Sets dirty state for the secondary document.
	 */
	public void setSecondaryDirty(boolean dirty) {
		if (dirty && !dirtyFlags.isSet(FLAG_SECONDARY)) {

			dirtyFlags.set(FLAG_SECONDARY);

			secondaryPane.fireStateChange("dirty-state-change", (Object) null);
		} else if (!dirty && dirtyFlags.isSet(FLAG_SECONDARY)) {

			dirtyFlags.clear(FLAG_SECONDARY);

			secondaryPane.fireStateChange("dirty-state-change", (Object) null);
		}

	}

	/**
	 * Sets dirty state for all documents.
	 */
	public void setAllDirty(boolean dirty) {
		// Needs both panes installed, since each flag change fires on its own pane.
		setSecondaryDirty(dirty);
		setPrimaryDirty(dirty);
	}

	/**
	 * Sets the dirty flag of a document when a change was made
	 * 
	 * @param isDirty
	 * @param doc
	 */
	public void setDirtyForDocument(boolean isDirty, Document doc) {
		// Comment documents map to the secondary flag; every other document maps to the primary
		// one.
		if (doc instanceof CommentDocument) {
			setSecondaryDirty(isDirty);
		} else {
			setPrimaryDirty(isDirty);
		}
	}


	/**
	 * Set or reset the dirty flag after the undo/redo operation
	 * 
	 * @param isUndo
	 *            Indicates the operation.
	 */
	public void updateDirtyAfterUndoRedo(boolean isUndo) {

		// Inspects the edit before it is undone or redone, because afterwards editToBeUndone or
		// editToBeRedone points elsewhere. Flags are only ever set here, never cleared.
		UndoableEdit edit = null;

		if (isUndo) {
			if (canUndo()) {
				edit = editToBeUndone();
			}
		} else {
			if (canRedo()) {
				edit = editToBeRedone();
			}
		}

		if (edit != null) {
			// Edits of any other kind leave the dirty flags untouched.
			if (edit instanceof AbstractDocument.DefaultDocumentEvent) {
				// Determine the document
				if (((AbstractDocument.DefaultDocumentEvent) edit).getDocument() instanceof CommentDocument) {
					setSecondaryDirty(true);
				} else {
					setPrimaryDirty(true);
				}
			} else if (edit instanceof CaretCompoundEdit) {
				// Determine the document
				if (((CaretCompoundEdit) edit).getDocument() instanceof CommentDocument) {
					setSecondaryDirty(true);
				} else {
					setPrimaryDirty(true);
				}
			}
		}

	}

	/**
	 * Synchronize the actions with the document.
	 */
	protected void updateActions() {

		// Every installed action is enabled without consulting canUndo or canRedo.
		if (undoAction != null) {
			undoAction.setEnabled(true);
		}
		if (redoAction != null) {
			redoAction.setEnabled(true);
		}

		if (secondaryUndoAction != null) {
			secondaryUndoAction.setEnabled(true);
		}
		if (secondaryRedoAction != null) {
			secondaryRedoAction.setEnabled(true);
		}
		try {
			// A failure while refreshing editor state is logged and does not propagate to the undo
			// or redo caller.
			ToolbarButtonUpdater.updateRibbonButtons((EditorWindow) primaryPane.getWordProcessor());
		} catch (Exception e) {
			EditorLogger.getLogger().error("Hata", e);
		}

	}

	/** {@inheritDoc} */
	public void undoableEditHappened(UndoableEditEvent e) {
		// The history records the edit first, then its document is marked dirty. While a compound
		// edit is active, only edits that can be both undone and redone are added to it as well.
		super.undoableEditHappened(e);
		setDirtyForDocument(true, (Document) e.getSource());
		updateActions();
		UndoableEdit edit = e.getEdit();
		if (isCompoundEditActive()) {
			if (edit.canUndo() && edit.canRedo()) {
				compoundEdit.addEdit(edit);
			}
		}
	}

	/** {@inheritDoc} */
	public void propertyChange(PropertyChangeEvent e) {
		// On a document swap, history is discarded before listeners move, so no edit of the old
		// document stays undoable against the new one.
		if (e.getPropertyName().equals("document")) {
			discardAllEdits();
			((DocumentEx) e.getOldValue()).removeUndoableEditListener(this);
			((DocumentEx) e.getNewValue()).addUndoableEditListener(this);
		}
	}

	/** {@inheritDoc} */
	public void attach(Object obj) {

		// An EditorWindow supplies both panes; a bare EditorPane2 supplies only the primary pane, and
		// no secondary pane is then installed.
		if (!(obj instanceof EditorWindow) && !(obj instanceof EditorPane2)) {

			throw new IllegalArgumentException("WPPanel or TextPanePx instances are expected.");
		}

		// An earlier installation is undone first, which also discards its history.
		if (primaryPane != null) {
			detach(primaryPane);
		}

		if (obj instanceof EditorWindow) {
			this.primaryPane = ((EditorWindow) obj).getMainPane();
			this.secondaryPane = ((EditorWindow) obj).getSecondaryPane();
		} else {

			this.primaryPane = (EditorPane2) obj;
		}

		// Undo
		ActionMap map = primaryPane.getActionMap();
		undoAction = map.get("undo");
		redoAction = map.get("redo");

		undoAction.setEnabled(false);
		redoAction.setEnabled(false);
		// Undo
		if (secondaryPane != null) {
			map = secondaryPane.getActionMap();
			secondaryUndoAction = map.get("undo");
			secondaryRedoAction = map.get("redo");
		}

		undoAction.setEnabled(false);
		redoAction.setEnabled(false);

		if (secondaryPane != null) {
			secondaryUndoAction.setEnabled(false);
			secondaryRedoAction.setEnabled(false);
		}

		// Listen to pane changes
		primaryPane.addPropertyChangeListener(this);

		primaryPane.getDocument().addUndoableEditListener(this);

		if (secondaryPane != null) {
			secondaryPane.addPropertyChangeListener(this);

			secondaryPane.getDocument().addUndoableEditListener(this);
		}

		// Starts with empty history for the newly attached documents. This also runs
		// updateActions.
		discardAllEdits();
	}

	/** {@inheritDoc} */
	public void detach(Object obj) {
		// Only the currently installed primary pane is accepted.
		if (obj != primaryPane) {

			throw new IllegalArgumentException("Argument does not match the installed object. Arg=" + obj);
		}

		discardAllEdits();

		// Undo
		undoAction = null;
		redoAction = null;
		secondaryUndoAction = null;
		secondaryRedoAction = null;

		primaryPane.getDocument().removeUndoableEditListener(this);
		primaryPane.removePropertyChangeListener(this);

		if (secondaryPane != null) {
			secondaryPane.getDocument().removeUndoableEditListener(this);
			secondaryPane.removePropertyChangeListener(this);
		}

		primaryPane = null;

		secondaryPane = null;
	}

	/** {@inheritDoc} */
	synchronized public void redo() {

		// Must run before super.redo, while editToBeRedone still names the edit being redone.
		updateDirtyAfterUndoRedo(false);

		super.redo();

		updateActions();

	}

	/** {@inheritDoc} */
	synchronized public void undo() {

		// Must run before super.undo, while editToBeUndone still names the edit being undone.
		updateDirtyAfterUndoRedo(true);

		super.undo();

		updateActions();

	}

	/**
	 * Starts a compound edit that collects the following edits.
	 */
	public CompoundEdit createCompoundEdit(DocumentEx doc, EditorCaret caret) {
		// The compound edit is added to the history at once, so it remains a single undo step. It
		// stays active until setCompoundEditActive(false) is called.
		compoundEdit = (CompoundEdit) new CaretCompoundEdit(doc, null, null, caret, true, true, null, true);
		compoundEditActive = true;
		addEdit(compoundEdit);
		return compoundEdit;
	}

	public boolean isAttached() {
		return false;
	}

	public CompoundEdit getCompoundEdit() {
		return compoundEdit;
	}

	public void setCompoundEdit(CompoundEdit compoundEdit) {
		this.compoundEdit = compoundEdit;
	}

	public boolean isCompoundEditActive() {
		return compoundEditActive;
	}

	public void setCompoundEditActive(boolean compoundEditActive) {
		this.compoundEditActive = compoundEditActive;
	}

}
