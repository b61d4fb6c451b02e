package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorWindow;

/**
 * Runs a text action for an editor window from outside it (e.g. from a dialog): the action keeps
 * the wrapped action's name, description and icon, and the event it passes on has the window as
 * its source, so the action finds that window as its editor.
 */
class WrappedTextAction extends TextAction {
	private static final long serialVersionUID = 1L;

	private final EditorWindow editorWindow;
	private final TextAction action;

	WrappedTextAction(EditorWindow editorWindow, TextAction action) {
		super((String) action.getValue(Action.NAME));
		this.editorWindow = editorWindow;
		this.action = action;
		putValue(Action.SHORT_DESCRIPTION, action.getValue(Action.SHORT_DESCRIPTION));
		putValue(Action.LONG_DESCRIPTION, action.getValue(Action.LONG_DESCRIPTION));
		putValue(Action.SMALL_ICON, action.getValue(Action.SMALL_ICON));
		putValue(Action.ACTION_COMMAND_KEY, action.getValue(Action.ACTION_COMMAND_KEY));
		setEnabled(action.isEnabled());
	}

	public void actionPerformed(ActionEvent e) {
		action.actionPerformed(new ActionEvent(editorWindow, e.getID(), e.getActionCommand(), e.getWhen(),
				e.getModifiers()));
	}
}
