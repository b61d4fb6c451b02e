package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.MenuModel;

/**
 * Builds a menu model each time the menu opens and hands it back to the editor when the menu
 * closes or is cancelled.
 */
class EditorMenuListener implements MenuListener {
	MenuModel menuModel;

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final EditorPane2 editor;
	private final EditorMenu menuItem;

	EditorMenuListener(EditorPane2 editor, EditorMenu menuItem) {
		this.editor = editor;
		this.menuItem = menuItem;
	}

	@Override
	public void menuSelected(MenuEvent menuevent) {
		menuModel = editor.buildMenuModel(menuItem);
	}

	@Override
	public void menuDeselected(MenuEvent menuevent) {
		// This is null until the menu has been opened once, so closing before any open releases
		// nothing.
		if (menuModel != null)
			editor.releaseMenuModel(menuModel);
	}

	@Override
	public void menuCanceled(MenuEvent menuevent) {
		if (menuModel != null)
			editor.releaseMenuModel(menuModel);
	}

}
