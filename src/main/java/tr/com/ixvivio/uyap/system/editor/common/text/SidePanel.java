package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JPanel;

import tr.com.ixvivio.uyap.system.swing.wp.DocumentPanelListener;

/**
 * The side panel of an editor panel; attached to the panel when the view is set up.
 */
public class SidePanel extends JPanel implements DocumentPanelListener {

	private static final long serialVersionUID = 1L;

	private Object owner;

	public void attach(Object obj) {
		owner = obj;
	}

	public void detach(Object obj) {
		if (owner == obj) {
			owner = null;
		}
	}

	public boolean isReadOnly() {
		return false;
	}
}
