package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;

/**
 * Fills the "Madde işaretleri" submenu of the pane's context menu when it opens the first time: it holds
 * the pane's "font-bulleted" action.
 */
class BulletMenuListener implements MenuListener {

	final AbstractEditorPane pane;
	final EditorMenu menu;

	BulletMenuListener(AbstractEditorPane pane, EditorMenu menu) {
		this.pane = pane;
		this.menu = menu;
	}

	@Override
	public void menuSelected(MenuEvent e) {
		if (menu.getItemCount() > 0)
			return;
		JMenuItem item = pane.createMenuItem("font-bulleted");
		if (item != null)
			menu.add(item);
	}

	@Override
	public void menuDeselected(MenuEvent e) {
	}

	@Override
	public void menuCanceled(MenuEvent e) {
	}
}
