package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * A popup click on the tool bar area of the older EditorBase frame offers the two check items of
 * its tool bar menu: show or hide the file bar and the style bar (as ToolbarMouseListener does for
 * EditorBaseFrame).
 */
class ToolBarPopupListener extends MouseAdapter {
	final EditorBase owner;

	ToolBarPopupListener(EditorBase owner) {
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
		JCheckBoxMenuItem fileBarItem = new JCheckBoxMenuItem("Dosya \u00e7ubu\u011fu", owner.fileToolBar.isBarVisible());
		fileBarItem.addActionListener(new FileBarToggleListener(owner));
		popup.add(fileBarItem);
		JCheckBoxMenuItem styleBarItem = new JCheckBoxMenuItem("Stil \u00e7ubu\u011fu", owner.styleToolBar.isBarVisible());
		styleBarItem.addActionListener(new StyleBarToggleListener(owner));
		popup.add(styleBarItem);
		popup.show(e.getComponent(), e.getX(), e.getY());
	}
}
