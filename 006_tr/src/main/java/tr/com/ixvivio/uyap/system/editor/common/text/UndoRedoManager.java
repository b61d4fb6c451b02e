/*
 * Keeps a single undo history shared by a window's main and secondary editor panes, with per-pane
 * dirty tracking on top. install makes it the undoable-edit listener of both panes' documents and
 * a property listener on both panes, and looks up each pane's "undo" and "redo" actions. After
 * each recorded edit, undo, redo or discard it re-enables those actions and refreshes the ribbon
 * buttons. Dirty state is held as two bits in dirtyFlags, and each real change fires
 * "dirty-state-change" on the matching pane, so install must come before any dirty update.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.event.UndoableEditEvent;
import javax.swing.text.AbstractDocument;
import javax.swing.text.Document;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.ToolbarButtonUpdater;
import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.PageHost;
import tr.com.ixvivio.uyap.system.swing.wp.textUtils.Flags32;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Config class that sets the undoable edits about content changes,
 * also controls the behavior of the edit actions. Also an interface
 * object for active undo/redo queues. 
 *  
 */
public class UndoRedoManager extends UndoManager implements PropertyChangeListener, PageHost {
	/**
	 * A plain boolean separate from dirtyFlags; changing it fires no event and does not affect
	 * isMainDirty or hasAnyDirty.
	 */
	protected boolean dirtyFlag;
	protected EditorPane2 activePane;
	protected EditorPane2 secondaryPane;
	protected Action undoAction;
	protected Action redoAction;
	protected Action secondaryUndoAction;
	protected Action secondaryRedoAction;
	
	/**
	 * Bits in dirtyFlags: documents that are DocumentModel instances count as secondary, all
	 * others as main.
	 */
	public static final int MAIN_DIRTY = 1;
	public static final int SECONDARY_DIRTY = 2;

	/**
	 * Set by beginCompoundEdit; while compoundActive is true, edits reported by the documents are
	 * also added to it.
	 */
	private CompoundEdit compoundEdit;
	private boolean compoundActive;

	
	protected Flags32 dirtyFlags = new Flags32()
	;	
	public UndoRedoManager() {
		super();
		
		// The oldest edits drop out once 200 are held.
		this.setLimit(200);
	}
	
	@Override
	public synchronized void discardAllEdits() {
		super.discardAllEdits();
		// Clearing the history also clears both dirty bits and fires events on the panes whose
		// bits were set, so the panes must still be installed.
		this.setDirty(false);
		this.updateActions();
	}
	
	@Override
	protected void undoTo(UndoableEdit edit) {
		super.undoTo(edit);
		this.updateActions();
	}
	
	@Override
	protected void redoTo(UndoableEdit edit) {
		super.redoTo(edit);
		this.updateActions();
	}
	
	@Override
	public synchronized boolean addEdit(UndoableEdit anEdit) {
		return super.addEdit(anEdit);
	}

	/**
	 * @return Returns whether the doc is dirty.
	 */
	public boolean isDirtyFlag() {
		return dirtyFlag;
	}
	
	/**
	 * @param dirtyFlag The dirty-flag to be set .
	 */
	public void setDirtyFlag(boolean dirtyFlag) {
		// The same value changes nothing.
		if (this.dirtyFlag == dirtyFlag) {
			return;
		}

		this.dirtyFlag = dirtyFlag;
	}
	
	public boolean isMainDirty() {
		return dirtyFlags.isSet(MAIN_DIRTY);
	}
	
	public boolean hasAnyDirty() {
		return dirtyFlags.hasBits();
	}
	
	public void setMainDirty(boolean dirty) {
		// Only a real change of the bit fires the event, so repeated calls stay silent.
		if (dirty == true) {
			if (dirtyFlags.isSet(MAIN_DIRTY)) {
				return;
			}		
			
			dirtyFlags.set(MAIN_DIRTY);		
			activePane.fireStateChange("dirty-state-change",	null);		
		} else {
			if (!dirtyFlags.isSet(MAIN_DIRTY)) {
				return;
			}
			
			dirtyFlags.clear(MAIN_DIRTY);
			activePane.fireStateChange("dirty-state-change", null);	
		}
	}
	
	public void setSecondaryDirty(boolean dirty) {
		if (dirty == true) {
			if (dirtyFlags.isSet(SECONDARY_DIRTY)) {
				return;
			}		
			
			dirtyFlags.set(SECONDARY_DIRTY);
			secondaryPane.fireStateChange("dirty-state-change", null);		
		} else {
			if (!dirtyFlags.isSet(SECONDARY_DIRTY)) {
				return;
			}
			
			dirtyFlags.clear(SECONDARY_DIRTY);
			secondaryPane.fireStateChange("dirty-state-change", null);
		}
	}
	
	public void setDirty(boolean dirty) {
		// Secondary first, then main; each fires only if its bit changes.
		setSecondaryDirty(dirty);
		setMainDirty(dirty);
	}
	
	public void setDirtyFor(boolean dirty, Document doc) {
		if (doc instanceof DocumentModel) {
			setSecondaryDirty(dirty);
		} else {
			setMainDirty(dirty);
		}

	}
	
	/**
	 * Inspects the edit about to be undone or redone before it is applied and marks that edit's
	 * pane dirty; for example, undoing an edit whose document is a DocumentModel sets
	 * SECONDARY_DIRTY. Edits of any other type, or an empty history, leave the flags as they are.
	 */
	public void updateDirtyForHistory(boolean undo) {
		UndoableEdit undoableEdit = null;
		
		if (undo == true) {
			if (this.canUndo()) {
				undoableEdit = this.editToBeUndone();
			}	
		} else {
			if (this.canRedo()) {
				undoableEdit = this.editToBeRedone();
			}
		}
			
		if (undoableEdit != null) {
			if (undoableEdit instanceof AbstractDocument.DefaultDocumentEvent) {
				AbstractDocument.DefaultDocumentEvent de = (AbstractDocument.DefaultDocumentEvent) undoableEdit;
				if (de.getDocument() instanceof DocumentModel) {
					setSecondaryDirty(true);
				} else {
					setMainDirty(true);
				}						
			} else if (undoableEdit instanceof DocumentCompoundEdit) {
				DocumentCompoundEdit de = (DocumentCompoundEdit) undoableEdit;
				if (de.getEditDocument() instanceof DocumentModel) {
					setSecondaryDirty(true);
				} else {
					setMainDirty(true);
				}						
			}
		}
	}
	
	protected void updateActions() {
		// Enables every known action without consulting canUndo or canRedo.
		if ( undoAction != null )
			undoAction.setEnabled(true);

		if ( redoAction != null )
			redoAction.setEnabled(true);
		
		if ( secondaryUndoAction != null )
			secondaryUndoAction.setEnabled(true);

		if ( secondaryRedoAction != null )
			secondaryRedoAction.setEnabled(true);		
		
		// Failures, including a null activePane or a word processor that is not an EditorWindow,
		// are logged and swallowed.
		try {
			ToolbarButtonUpdater.updateRibbonButtons( (EditorWindow) activePane.getWordProcessor());
		} catch (Exception e) {
			EditorLogger.getLogger().error( "Hata", e);
		}
	}
	
	@Override
	public void undoableEditHappened(UndoableEditEvent e) {
		// The edit's source document decides which pane turns dirty.
		super.undoableEditHappened(e);
		Document d = (Document) e.getSource();
		this.setDirtyFor(true, d);	
		updateActions();
		
		UndoableEdit edit = e.getEdit();
		
		// While a compound edit is active, edits that can be both undone and redone are also
		// handed to it.
		if (isCompoundActive() && edit.canUndo() && edit.canRedo()) {
			compoundEdit.addEdit(edit);
		}
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Switching a pane's document wipes the history and clears the dirty bits, then moves this
		// listener from the old document to the new one; both values must be DocumentEx.
		if (evt.getPropertyName().equals("document")) {
			this.discardAllEdits();
			((DocumentEx)evt.getOldValue()).removeUndoableEditListener(this);
			((DocumentEx)evt.getNewValue()).addUndoableEditListener(this);
		}
	}
	
	@Override
	public void install(Object obj) {		
		// Only an EditorWindow sets both panes; an EditorPane2 replaces just activePane, and
		// secondaryPane must be non-null for the action lookup below.
		if (!(obj instanceof EditorWindow) && !(obj instanceof EditorPane2)) {
			throw new IllegalArgumentException("WPPanel or TextPanePx instances are expected.");
		}
		
		// Any earlier installation is removed first, so listeners are not registered twice.
		if (activePane != null) {
			uninstall(activePane);
		}
		
		if (obj instanceof EditorWindow) {
			activePane = ((EditorWindow) obj).getMainPane();
			secondaryPane = ((EditorWindow) obj).getSecondaryPane();
		} else {
			activePane = (EditorPane2) obj;
		}

		ActionMap amap = activePane.getActionMap();
		undoAction = amap.get("undo");
		redoAction = amap.get("redo");	

		undoAction.setEnabled(false);
		redoAction.setEnabled(false);
		
		amap = secondaryPane.getActionMap();
		secondaryUndoAction = amap.get("undo");
		secondaryRedoAction = amap.get("redo");
		
		undoAction.setEnabled(false);
		redoAction.setEnabled(false);
		secondaryUndoAction.setEnabled(false);
		secondaryRedoAction.setEnabled(false);
	
		activePane.addPropertyChangeListener(this);
		activePane.getDocument().addUndoableEditListener(this);
		
		secondaryPane.addPropertyChangeListener(this);
		secondaryPane.getDocument().addUndoableEditListener(this);
		// Starts with an empty history and both panes clean.
		this.discardAllEdits();
	}
	
	@Override
	public void uninstall(Object obj) {
		// Compared by identity with the installed main pane, so passing the EditorWindow that was
		// given to install is rejected.
		if (obj != activePane) {
			throw new IllegalArgumentException("Argument does not match the installed object. Arg="+obj);
		}

		// Runs before the panes are cleared, because clearing the dirty bits fires events on them.
		this.discardAllEdits();
		
		undoAction = null;
		redoAction = null;
	
		activePane.getDocument().removeUndoableEditListener(this);
		
		activePane.removePropertyChangeListener(this);
		
		secondaryPane.getDocument().removeUndoableEditListener(this);
		
		secondaryPane.removePropertyChangeListener(this);
	
		activePane = null;
		secondaryPane = null;
	}

	@Override
	public synchronized void redo() {
		// Dirty state is taken from the edit before super.redo moves past it.
		updateDirtyForHistory(false);
		
		super.redo();
		
		updateActions();
	}

	@Override
	public synchronized void undo() {
		// Same order as redo.
		updateDirtyForHistory(true);
		
		super.undo();
		
		updateActions();
	}

	public CompoundEdit beginCompoundEdit(DocumentEx doc, HeaderFooterCaret wpCaret) {
		// The edit is added to the history at once, so it stays the last edit while it is in
		// progress; compoundActive stays true until setCompoundActive(false) is called.
		compoundEdit = new DocumentCompoundEdit(doc, null, null, wpCaret, true, true, null, true);
		setCompoundActive(true);
		this.addEdit(compoundEdit);
		
		return compoundEdit;
	}
	
	@Override
	public boolean isLocked() {
		return false;
	}
	
	public CompoundEdit getCompoundEdit() {
		return compoundEdit;
	}

	public void setCompoundEdit(CompoundEdit compoundEdit) {
		this.compoundEdit = compoundEdit;
	}

	public boolean isCompoundActive() {
		return compoundActive;
	}

	public void setCompoundActive(boolean compoundActive) {
		this.compoundActive = compoundActive;
	}
}
