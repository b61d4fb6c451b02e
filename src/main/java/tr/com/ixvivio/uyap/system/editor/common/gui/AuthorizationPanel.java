package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tr.com.ixvivio.uyap.editor.api.EditorController;

/**
 * The list of a document's authorizations, laid over the page; a null list shows none.
 */
public class AuthorizationPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public AuthorizationPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	}

	public void setAuthorizations(EditorController controller, List authorizations) {
		removeAll();
		if (authorizations != null) {
			for (Object a : authorizations) {
				add(new JLabel(String.valueOf(a)));
			}
		}
		setSize(getPreferredSize());
		revalidate();
	}
}
