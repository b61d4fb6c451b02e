/*
 * Ties a menu to the editor. Selecting the menu asks the editor to show it and keeps the returned
 * MenuComponent, and deselecting or cancelling hides that component.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.MenuComponent;

class EditorMenuListener implements MenuListener {
	MenuComponent menuModel;

	/**
	 * 
	 * @uml.property name="editor"
	 * @uml.associationEnd multiplicity="(1 1)"
	 */
	final AbstractEditorPane editor;
	private final EditorMenu menuItem;

	EditorMenuListener(AbstractEditorPane editor, EditorMenu menuItem) {
		this.editor = editor;
		this.menuItem = menuItem;
	}

	@Override
	public void menuSelected(MenuEvent menuevent) {
		menuModel = editor.showMenu(menuItem);
	}

	@Override
	public void menuDeselected(MenuEvent menuevent) {
		// menuModel stays null until the first selection and is not cleared after hiding, so a
		// null from showMenu means nothing is hidden.
		if (menuModel != null)
			editor.hideMenu(menuModel);
	}

	@Override
	public void menuCanceled(MenuEvent menuevent) {
		if (menuModel != null)
			editor.hideMenu(menuModel);
	}

}
