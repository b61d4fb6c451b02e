package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JList;

import tr.com.ixvivio.uyap.system.editor.common.gui.EditorContext;

/**
 * "Pencere Seç" of the window list dialog: closes the dialog and brings the chosen editor frame
 * to the front.
 */
class WindowSelectListener implements ActionListener {
	final EditorActions kit;
	final JList list;
	final JDialog dialog;

	WindowSelectListener(EditorActions kit, JList list, JDialog dialog) {
		this.kit = kit;
		this.list = list;
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		EditorContext frame = (EditorContext) list.getSelectedValue();
		dialog.dispose();
		if (frame != null) {
			frame.activate();
		}
	}
}
