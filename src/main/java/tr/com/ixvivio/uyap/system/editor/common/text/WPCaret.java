package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.text.DefaultCaret;

/**
 * The caret of an editor panel's text pane; switched off while a document is cleared and on again
 * when it is loaded.
 */
public class WPCaret extends DefaultCaret {

	private static final long serialVersionUID = 1L;

	public void setActive(boolean active) {
		setVisible(active);
	}
}
