package tr.com.ixvivio.uyap.fonk.library.menu;

import tr.com.ixvivio.uyap.system.editor.common.gui.ActionButton;

/**
 * Visualizer component class for {@link MenuItem2}s.
 * 
 * <p>Action associated with the MenuItem2 is utilized by the
 * implementation from {@link ActionButton}.
 */
public class MenuItemView extends ActionButton
{
	/**
	 * The view is driven by the MenuAction that holds the item's properties and command.
	 */
	public MenuItemView(MenuAction action)
	{
		super(action);
	}
	
	public MenuItemView()
	{
		super();
	}
}
