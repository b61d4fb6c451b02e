/*
 * Two-item popup that cannot take focus, so keystrokes keep reaching the text area.
 */
package tr.com.ixvivio.uyap.system.editor.demo;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

class TestPopupMenu extends JPopupMenu
{
	TestPopupMenu(String string)
	{
		super(string);
		add(new JMenuItem("item 1"));
		add(new JMenuItem("item 2"));
		setFocusable(false);
	}
}
