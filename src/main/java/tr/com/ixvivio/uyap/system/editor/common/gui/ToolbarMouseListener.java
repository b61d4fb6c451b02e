package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * A popup click on the tool bar area of an EditorBaseFrame offers the same two check items as its
 * "Araç çubuğu" menu: show or hide the file bar and the style bar.
 */
class ToolbarMouseListener extends MouseAdapter {
	final EditorBaseFrame owner;

	ToolbarMouseListener(EditorBaseFrame owner) {
		this.owner = owner;
	}

	public void mousePressed(MouseEvent e) {
		showPopup(e);
	}

	public void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	private void showPopup(MouseEvent e) {
		if (e.isConsumed() || !e.isPopupTrigger())
			return;
		JPopupMenu popup = new JPopupMenu();
		JCheckBoxMenuItem fileBarItem = new JCheckBoxMenuItem("Dosya çubuğu", owner.fileToolBar.isShown());
		fileBarItem.addActionListener(new ToggleFileBarListener(owner));
		popup.add(fileBarItem);
		JCheckBoxMenuItem styleBarItem = new JCheckBoxMenuItem("Stil çubuğu", owner.styleToolBar.isShown());
		styleBarItem.addActionListener(new ToggleStyleBarListener(owner));
		popup.add(styleBarItem);
		popup.show(e.getComponent(), e.getX(), e.getY());
	}
}
