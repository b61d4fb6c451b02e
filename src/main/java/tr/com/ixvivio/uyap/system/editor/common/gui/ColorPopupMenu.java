package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JPopupMenu;

/**
 * The colour popup of an OptionPanel. selectedColor is the picked colour as an RGB value; zero
 * or below means none was picked, and AttributePopupListener then changes nothing when the popup
 * closes.
 */
class ColorPopupMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;

	int selectedColor;

	int getSelectedColor() {
		return selectedColor;
	}
}
