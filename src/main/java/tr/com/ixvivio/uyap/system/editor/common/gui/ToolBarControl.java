package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JComboBox;
import javax.swing.JToolBar;

/**
 * The small tool bar of the status bar that holds the zoom box (InputStatusBar puts it at the
 * right, 18 pixels high), as EditorContext's status tool bar holds its zoom box.
 */
public class ToolBarControl extends JToolBar {

	private static final long serialVersionUID = 1L;

	public ToolBarControl(JComboBox zoomCombo) {
		setFloatable(false);
		add(zoomCombo);
	}
}
