package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;

/**
 * "Vazgeç" of the window list dialog: closes it without changing the active window.
 */
class WindowCancelListener implements ActionListener {
	final EditorActions kit;
	final JDialog dialog;

	WindowCancelListener(EditorActions kit, JDialog dialog) {
		this.kit = kit;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		dialog.dispose();
	}
}
