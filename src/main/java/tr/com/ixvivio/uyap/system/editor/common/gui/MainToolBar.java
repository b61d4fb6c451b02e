package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.GridBagLayout;

import javax.swing.JToolBar;

/**
 * The tool bar area of an EditorBaseFrame: the file bar in grid row 0 and the style bar in row 1,
 * each added or removed as it is shown or hidden (ToggleFileBarListener, ToggleStyleBarListener).
 */
public class MainToolBar extends JToolBar {

	private static final long serialVersionUID = 1L;

	public MainToolBar() {
		setLayout(new GridBagLayout());
	}
}
