/*
 * Undo manager for one EditorPane2 that also tracks a dirty flag and keeps the pane's undo and
 * redo actions enabled only when they can run. setContent installs it as undoable edit listener on
 * the pane's document and as property listener on the pane, so a document swap discards the
 * history and moves the edit listener to the new document; attach undoes that wiring. Each edit
 * marks the document dirty, announced on the pane as dirty-state-change, and while compound mode
 * is on it is also added to a separate CompoundEdit that callers read through getCompoundEdit.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.event.UndoableEditEvent;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;
import javax.swing.undo.UndoableEdit;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;
import tr.com.ixvivio.uyap.system.swing.wp.ContentHolder;

public class UndoRedoManager extends UndoManager implements PropertyChangeListener, ContentHolder {

  protected boolean       dirty;
  protected EditorPane2     target;
  protected Action        undoAction;
  protected Action        redoAction;

	private CompoundEdit compoundEdit = new CompoundEdit();
	private boolean compoundActive;

  public synchronized void discardAllEdits() {
    super.discardAllEdits();
    // Clearing history also clears dirty; target must be set whenever dirty is true, because
    // setDirty then fires on it.
    setDirty(false);
    updateActions();
  }

  protected void undoTo(UndoableEdit edit) throws CannotUndoException {
    super.undoTo(edit);
    updateActions();
  }

  protected void redoTo(UndoableEdit edit) throws CannotRedoException {
    super.redoTo(edit);
    updateActions();
  }

  public synchronized boolean addEdit(UndoableEdit edit) {
      return super.addEdit(edit);
  }

  public boolean isDirty() {
    return dirty;
  }

  /**
   * Changes an action's enabled state only when it differs from canUndo or canRedo; null actions,
   * as after attach, are skipped.
   */
  protected void updateActions() {
    if (undoAction != null) {
      if (canUndo() && !undoAction.isEnabled()) {
        undoAction.setEnabled(true);
      }
      else if (!canUndo() && undoAction.isEnabled()) {
        undoAction.setEnabled(false);
      }
    }
    if (redoAction != null) {
      if (canRedo() && !redoAction.isEnabled()) {
        redoAction.setEnabled(true);
      }
      else if (!canRedo() && redoAction.isEnabled()) {
        redoAction.setEnabled(false);
      }
    }
  }

  public void setDirty(boolean value) {
    // No event when the value is unchanged; listeners receive the old and new values.
    if (dirty == value) return;
    dirty = value;
    target.firePropertyChange("dirty-state-change", !value, value);
  }

  public void undoableEditHappened(UndoableEditEvent e) {
    super.undoableEditHappened(e);
    setDirty(true);
    updateActions();
		
		UndoableEdit edit = e.getEdit();
		
		// Only edits that can still be undone and redone join the compound edit; the edit also
		// stays in this manager's own list through the super call above.
		if (isCompoundActive() && edit.canUndo() && edit.canRedo()) {
			compoundEdit.addEdit(edit);
		}
  }

  public void propertyChange(PropertyChangeEvent evt) {
    // The old and new values are cast to DocumentEx, so both must be of that type.
    if (evt.getPropertyName().equals("document")) {
      discardAllEdits();
      ((DocumentEx)evt.getOldValue()).removeUndoableEditListener(this);
      ((DocumentEx)evt.getNewValue()).addUndoableEditListener(this);
    }
  }

  public void setContent(Object content) throws IllegalArgumentException {
    if (!(content instanceof EditorWindow) && !(content instanceof EditorPane2)) {
      throw new IllegalArgumentException("WPPanel or TextPanePx instances are expected.");
    }
    // Installing over an earlier pane detaches that pane first; for a window its text pane becomes
    // the target.
    if (target != null) attach(target);
    target = ((content instanceof EditorWindow)) ? ((EditorWindow)content).getTextPane() : (EditorPane2)content;
    ActionMap am = target.getActionMap();
    undoAction = am.get("undo");
    redoAction = am.get("redo");
    // The pane's action map must hold undo and redo actions; both start disabled until an edit
    // arrives.
    undoAction.setEnabled(false);
    redoAction.setEnabled(false);
    target.addPropertyChangeListener(this);
    target.getDocument().addUndoableEditListener(this);
    discardAllEdits();
  }

  public void attach(Object content) throws IllegalArgumentException {
    // Only the installed pane is accepted, so a window given to setContent does not match here;
    // its pane must be passed instead.
    if (content != target) {
      throw new IllegalArgumentException("Argument does not match the installed object. Arg="+content);
    }
    // History is cleared while target is still set, and only then are the listeners removed and
    // target dropped.
    discardAllEdits();
    undoAction = null;
    redoAction = null;
    target.getDocument().removeUndoableEditListener(this);
    target.removePropertyChangeListener(this);
    target = null;
  }

  public boolean isEmpty() {
    return false;
  }

  public synchronized void redo() throws CannotRedoException {
    // The base call throws when there is nothing to redo; the actions are refreshed afterwards.
    super.redo();
    updateActions();
  }

  public synchronized void undo() throws CannotUndoException {
    // The base call throws when there is nothing to undo; the actions are refreshed afterwards.
    super.undo();
    updateActions();
  }

	public CompoundEdit getCompoundEdit() {
		return compoundEdit;
	}

	public boolean isCompoundActive() {
		return compoundActive;
	}

	public void setCompoundActive(boolean compoundActive) {
		this.compoundActive = compoundActive;
	}
}
