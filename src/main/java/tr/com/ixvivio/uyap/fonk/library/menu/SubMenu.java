package tr.com.ixvivio.uyap.fonk.library.menu;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.fonk.library.appconnector.MenuCommandHandler;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxySeparator;

/**
 * Menu implementation class. Optionally contains menuActions.
 * 
 * @see MenuAction
 */
public class SubMenu extends EditorMenu
{
	/**
	 * MenuCommandHandler to define as invoker of actions.
	 * It's passed to the contained {@link MenuAction} implementations.
	 */
	protected MenuCommandHandler invoker;
	
	/**
	 * Constructs menu with the name of the passed {@link MenuItem2}.
	 * Adds the coded action if exists.
	 * <p>[!]Does NOT add the contained menus in the item. They can be appended
	 * outside the constructor call.
	 * 
	 * 
	 * @param item
	 * @param invoker if not null all contained action will migrate to this
	 * 				menu command handler.
	 */
	public SubMenu(MenuItem2 item, MenuCommandHandler invoker)
	{
		// item must be non-null. A parsed item always has a name, since parseNode copies the code
		// into it when the name is missing.
		super((String)item.get(MenuItem2.KEY_NAME));
		this.invoker = invoker;
		// A parent with its own command gets that command as its first entry.
		if (item.getMethodSignature() != null) {
			this.add(this.createItem(item));
		}
	}
	
	protected MenuItemView createItem(MenuItem2 item)
	{
		// Each call creates a separate MenuAction bound to this menu's invoker.
		return new MenuItemView(new MenuAction(item, invoker));
	}
	
	/**
	 * Builds a menu component rooted with the given {@link MenuItem2}'s relations.
	 * <p>Note that the returned component can be any javax.swing component derivation.
	 * Builds a {@link MenuItemView} directly if the item has no children.
	 * If it contains any children, then builds a {@link SubMenu} containing
	 * the components built for them.
	 * 
	 * @param item menu item to get in construction process
	 * @param invoker invoker for menu components; optionally
	 * 
	 * @return a javax.swing.JComponent derived component which contains built child sets of
	 *         given {@link MenuItem2} object.
	 */
	public static JComponent buildComponent(MenuItem2 item, MenuCommandHandler invoker)
	{
		JComponent comp = null;
		// examine if it has any kids
		if (item.children != null) {
			// compose a subMenu
			comp = new SubMenu(item, invoker);
			((SubMenu)comp).add(new ProxySeparator());
			for (int i = 0; i < item.children.length; i++) {
				((SubMenu)comp).add(buildComponent(item.children[i], invoker));
			}
		}
		else {
			// compose a menuItem
			comp = new MenuItemView(new MenuAction(item, invoker));
		}
		return comp;
	}
}
