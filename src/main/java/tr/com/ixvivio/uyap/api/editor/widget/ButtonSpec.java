package tr.com.ixvivio.uyap.api.editor.widget;

import javax.swing.Action;

/**
 * What a host's button does: its action (name, icon, tool tip and the code it runs).
 */
public class ButtonSpec {

	protected final Action action;

	public ButtonSpec(Action action) {
		this.action = action;
	}

	public Action getAction() {
		return action;
	}
}
