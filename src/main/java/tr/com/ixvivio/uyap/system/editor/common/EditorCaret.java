package tr.com.ixvivio.uyap.system.editor.common;

/**
 * The caret of an editor panel's style pane: can be switched off (deactivate / setActive(false)),
 * held still while a panel is shown over the text (setSuspended), and moved to an offset.
 */
public class EditorCaret extends tr.com.ixvivio.uyap.system.editor.common.text.EditorCaret {

	private static final long serialVersionUID = 1L;

	private boolean suspended;

	public void setActive(boolean active) {
		setVisible(active);
	}

	public void deactivate() {
		setActive(false);
	}

	public void setSuspended(boolean suspended) {
		this.suspended = suspended;
	}

	public void moveTo(int offset) {
		setDot(offset);
	}
}
