/*
 * Each edit the text pane's document reports reaches undoableEditHappened, which records it in the
 * shared UndoManager and then refreshes both actions. Running either action calls the manager and
 * refreshes again. Enabled states therefore track the manager's current position after every
 * change.
 */
package tr.com.ixvivio.uyap.system.editor.samples.undo;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.JTextComponent;
import javax.swing.undo.UndoManager;

/**
 * A text pane whose edits are recorded, with "undo" and "redo" actions in its action map (bound
 * to Ctrl+Z and Ctrl+Y) that are enabled only while there is an edit to undo or redo.
 */
public class UndoableEditorPanel extends JPanel implements UndoableEditListener {
	protected final JTextPane textPane = new JTextPane();
	protected final UndoManager undoManager = new UndoManager();
	protected final UndoRedoAction undoAction = new UndoRedoAction("undo");
	protected final UndoRedoAction redoAction = new UndoRedoAction("redo");

	public UndoableEditorPanel() {
		super(new BorderLayout());
		add(new JScrollPane(textPane), BorderLayout.CENTER);
		textPane.getDocument().addUndoableEditListener(this);
		textPane.getActionMap().put("undo", undoAction);
		textPane.getActionMap().put("redo", redoAction);
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_DOWN_MASK), "undo");
		textPane.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_DOWN_MASK), "redo");
		// The manager starts empty, so both actions begin disabled.
		updateActions();
	}

	public JTextComponent getTextComponent() {
		return textPane;
	}

	public void undoableEditHappened(UndoableEditEvent e) {
		undoManager.addEdit(e.getEdit());
		// UndoManager.addEdit drops any edits that were undone, so redo becomes disabled here and
		// undo becomes enabled.
		updateActions();
	}

	protected void updateActions() {
		undoAction.setEnabled(undoManager.canUndo());
		redoAction.setEnabled(undoManager.canRedo());
	}

	protected class UndoRedoAction extends AbstractAction {
		UndoRedoAction(String name) {
			super(name);
		}

		public void actionPerformed(ActionEvent e) {
			// The action's name picks the direction. The canUndo and canRedo checks keep
			// UndoManager from throwing when there is nothing left to undo or redo.
			if ("undo".equals(getValue(NAME)) && undoManager.canUndo())
				undoManager.undo();
			else if ("redo".equals(getValue(NAME)) && undoManager.canRedo())
				undoManager.redo();
			updateActions();
		}
	}
}
