/*
 * Wraps a menu item so that lists show its text, which is read once when the wrapper is built.
 */
package tr.com.ixvivio.uyap.system.editor.actions;

import javax.swing.JMenuItem;

class NamedMenuItem {
	JMenuItem item;

	String text;

	public NamedMenuItem(JMenuItem menuItem_) {
		item = menuItem_;
		text = item.getText();
	}

	@Override
	public String toString() {
		return text;
	}
}
