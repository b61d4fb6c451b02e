/*
 * Two-item popup menu made unfocusable, so typed keys keep going to the text area while it shows.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class SamplePopupMenu extends JPopupMenu
{
	SamplePopupMenu(String title)
	{
		super(title);
		add(new JMenuItem("item 1"));
		add(new JMenuItem("item 2"));
		this.setFocusable(false);
	}
}
