package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Opens the tool bar's controller (the dialog that adds and removes its actions) on a popup click
 * on the tool bar, as PopupMouseListener does for the tool bars of a context.
 */
class ToolBarMouseListener extends MouseAdapter {

	ToolBarMouseListener(EditorToolBar2 toolBar) {
		this.toolBar = toolBar;
	}

	public void mousePressed(MouseEvent e) {
		showPopup(e);
	}

	public void mouseReleased(MouseEvent e) {
		showPopup(e);
	}

	private void showPopup(MouseEvent e) {
		if (!e.isConsumed() && e.isPopupTrigger())
			toolBar.controller.showAt(toolBar, e.getX(), e.getY());
	}

	private final EditorToolBar2 toolBar;
}
