/*
 * Builds Swing menu components recursively from a MenuItem tree: a descriptor with a children
 * array becomes a MenuBuilder submenu, any other becomes a MenuItemComponent, each bound to a
 * MenuAction sharing one resolver.
 */
package tr.com.ixvivio.uyap.menu.model;

import javax.swing.JComponent;

import tr.com.ixvivio.uyap.menu.action.ValueResolver;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.EditorMenu;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.SeparatorEx;

/**
 * This is just a simple class that generates component hierarchies from
 * menu directives. The required data is given by a menu descriptor.
 */

public class MenuBuilder extends EditorMenu{
	protected ValueResolver resolver;

	public MenuBuilder(MenuItem item,ValueResolver resolver){
		super((String)item.get(MenuItem.KEY_NAME));
		this.resolver = resolver;
		// A submenu whose own descriptor carries a signature gets an item running that command as
		// its first entry.
		if(item.getSignature()!=null)
			add( createComponent(item) );
	}

	protected MenuItemComponent createComponent(MenuItem item){
		return new MenuItemComponent(new MenuAction(item,resolver));
	}

	public static JComponent buildMenu(MenuItem descriptor,ValueResolver resolver){
		JComponent menu = null;
		if( descriptor.children != null ) {
			menu = new MenuBuilder(descriptor,resolver);
			// The separator is added whether or not the self item exists, and before the
			// recursively built children.
			menu.add( new SeparatorEx() );
			for(int i = 0; i < descriptor.children.length; i++)
				menu.add( buildMenu(descriptor.children[ i ],resolver) );
		}else
			menu = new MenuItemComponent( new MenuAction(descriptor,resolver) );
		return menu;
	}
}
