/*
 * Swing action that shows or hides the editor's classic menu bar to match the ViewTask's
 * classic-menu check box and saves that choice in the editor settings.
 */
package tr.gov.zenrozo.system.ribbon.menu;

import tr.com.ixvivio.uyap.system.pki.settings.EditorSettings;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

final class ClassicMenuAction extends AbstractAction {
	private static final long serialVersionUID = -8047512459979990908L;
	final ViewTask host;
	
	
	public ClassicMenuAction(ViewTask host) {
		this.host = host;
		putValue(SELECTED_KEY, KeyStroke.getKeyStroke('J', KeyEvent.CTRL_DOWN_MASK));
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		// Reads the check box rather than the event; the same state is saved as "true" or "false".
		host.editor.getEditorMenuBar().setVisible(host.classicMenuCheck.isSelected());
		EditorSettings
				.getInstance()
				.saveValue(
						"initValues",
						"classicMenu",
						Boolean.toString(host.classicMenuCheck.isSelected()));
	}
}
