package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.text.TextAction;

import tr.com.ixvivio.uyap.app.editor.api.EditorComponent;

/**
 * Wraps a text action so that it runs against the text pane of the given editor, whichever
 * component fired the event. Values (name, icon, descriptions) and the enabled state are read from
 * the wrapped action, so values put on it after wrapping still show.
 */
public class ContextualTextAction extends TextAction {
	private final EditorComponent context;
	private final TextAction action;

	public ContextualTextAction(EditorComponent context, TextAction action) {
		super((String) action.getValue(Action.NAME));
		this.context = context;
		this.action = action;
	}

	@Override
	public Object getValue(String key) {
		return action.getValue(key);
	}

	@Override
	public boolean isEnabled() {
		return action.isEnabled();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		action.actionPerformed(new ActionEvent(context.getTextPane(), e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers()));
	}
}
