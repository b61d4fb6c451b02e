/*
 * When a combo box fires, closes the tool bar's dialog, returns focus to the editor pane and
 * deselects the toggle button; events from any other source are ignored.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class StyleComboListener implements ActionListener {

	StyleComboListener(EditorToolBar2 editorToolBar) {
		this.editorToolBar = editorToolBar;
	}

	public void actionPerformed(ActionEvent e) {

		if (!(e.getSource() instanceof JComboBox)) {
			return;
		}

		editorToolBar.dialog.dispose();
		editorToolBar.editor.getEditorPane().requestFocus();
		editorToolBar.toggleButtons.setSelected(false);
	}
	
	private EditorToolBar2 editorToolBar;
}
