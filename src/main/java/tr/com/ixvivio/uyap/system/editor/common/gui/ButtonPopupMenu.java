package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JPopupMenu;

/**
 * The popup of an EditorButtonBar: it holds the added buttons, one under the other.
 */
class ButtonPopupMenu extends JPopupMenu {
	private static final long serialVersionUID = 1L;
}
