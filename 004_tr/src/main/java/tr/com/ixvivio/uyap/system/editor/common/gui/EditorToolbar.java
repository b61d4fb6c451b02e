package tr.com.ixvivio.uyap.system.editor.common.gui;

import javax.swing.JComboBox;
import javax.swing.JToolBar;

/**
 * The small fixed tool bar of an EditorBaseFrame's status area that holds the zoom combo
 * (EditorBaseFrame.zoomController, placed by PageInfoPanel); choosing a ratio runs the combo's
 * zoom listener. The built frame puts its zoom combo in EditorContext.toolbar the same way.
 */
public class EditorToolbar extends JToolBar {

	private static final long serialVersionUID = 1L;

	protected JComboBox zoomCombo;

	public EditorToolbar(JComboBox zoomCombo) {
		this.zoomCombo = zoomCombo;
		setFloatable(false);
		setBorderPainted(false);
		add(zoomCombo);
	}

	public JComboBox getZoomCombo() {
		return zoomCombo;
	}
}
