/*
 * Ties a menu's lifetime to the editor pane. Selecting the menu asks the pane to open it from the
 * stored AcceleratorMenu definition, and deselecting or cancelling hands the opened menu back to
 * closeMenu.
 */
package tr.com.ixvivio.uyap.system.editor.common.text;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import tr.com.ixvivio.uyap.system.editor.common.gui.AcceleratorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.NumberingDialog;

/**
 * Menü seçildiğinde içeriğini editörden alır, kapandığında ya da iptal edildiğinde geri bırakır.
 */
class FieldMenuListener implements MenuListener
{
	
	/**
	 * Set by menuSelected; the close handlers skip closing while it is still null, so a deselect
	 * before any select does nothing.
	 */
	NumberingDialog menu;
	final	EditorPane			editorPane;
	private final AcceleratorMenu     menuDefinition;

	FieldMenuListener(EditorPane editorPane, AcceleratorMenu menuDefinition)
	{
		this.editorPane=editorPane;
		this.menuDefinition = menuDefinition;
	}

	@Override
	public void menuSelected(MenuEvent e)
	{
		menu = editorPane.openMenu(menuDefinition);
	}

	@Override
	public void menuDeselected(MenuEvent e)
	{
		if (menu != null)
		{
			editorPane.closeMenu(menu);
		}
	}

	@Override
	public void menuCanceled(MenuEvent e)
	{
		if (menu != null)
		{
			editorPane.closeMenu(menu);
		}
	}
}
