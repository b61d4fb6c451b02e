package tr.com.ixvivio.uyap.system.editor.common.text;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;

/**
 * Shows the context menu of an AbstractEditorPane (refreshView) where the popup trigger (the
 * right button) is clicked.
 */
class EditorClickListener extends MouseAdapter {

	final AbstractEditorPane pane;

	EditorClickListener(AbstractEditorPane pane) {
		this.pane = pane;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		showMenu(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		showMenu(e);
	}

	protected void showMenu(MouseEvent e) {
		if (!e.isPopupTrigger())
			return;
		EditorMenu menu = pane.refreshView();
		if (menu != null)
			menu.getPopupMenu().show(pane, e.getX(), e.getY());
	}
}
