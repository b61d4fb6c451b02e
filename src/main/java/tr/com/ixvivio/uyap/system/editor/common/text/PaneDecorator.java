package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

import tr.com.ixvivio.uyap.system.editor.common.EditorRibbonUpdater;

/**
 * Enables the copy, cut, case and link actions only while the pane has a selection. The actions
 * change only on a transition between an empty and a non-empty selection, not on every caret move.
 * (The 010 EditorPane keeps the same job in its SelectionActionToggler.)
 */
class PaneDecorator implements CaretListener {

	protected final String[] actions = new String[] {
		"copy-to-clipboard",
		"cut-to-clipboard",
		"changeCase-dialog",
		"changeCase-switch",
		"changeCase-firstUpper",
		"changeCase-lower",
		"changeCase-upper",
		"insert-url-link",
	};

	private final AbstractEditorPane pane;
	boolean enabledState;

	PaneDecorator(AbstractEditorPane pane) {
		this.pane = pane;
		enabledState = false;
	}

	@Override
	public void caretUpdate(CaretEvent e) {
		int start = pane.getSelectionStart();
		int end = pane.getSelectionEnd();
		if (enabledState && start == end) {
			enabledState = false;
			setActionsEnabled(false);
		} else if (!enabledState && start != end) {
			enabledState = true;
			setActionsEnabled(true);
		}
	}

	protected void setActionsEnabled(boolean enabled) {
		ActionMap map = pane.getActionMap();
		for (int i = 0; i < actions.length; i++) {
			Action action = map.get(actions[i]);
			if (action != null) {
				action.setEnabled(enabled);
			}
		}
		// the ribbon's clipboard and link buttons follow these actions
		EditorRibbonUpdater.updateClipboardRibbonButtons(pane);
	}

	/**
	 * Accepts only the pane it was made for, hooks to its caret and sets the first state from the
	 * current selection.
	 */
	public void install(Object target) throws IllegalArgumentException {
		if (target != pane) {
			throw new IllegalArgumentException("Can only be internally installed");
		}
		pane.addCaretListener(this);
		setActionsEnabled(enabledState = (pane.getSelectionStart() != pane.getSelectionEnd()));
	}
}
