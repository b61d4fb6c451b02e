/*
 * Adapts a menu item for JList display: the list shows the item's text as copied when the entry
 * was created, so later text changes are not reflected.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JMenuItem;

class MenuItemEntry
{
	JMenuItem menuItem;
	String label;
	
	public MenuItemEntry(JMenuItem anItem)
	{
		this.menuItem = anItem;
		this.label = anItem.getText();
	}
	
	public String toString() 
	{
		return this.label;
	}
}
