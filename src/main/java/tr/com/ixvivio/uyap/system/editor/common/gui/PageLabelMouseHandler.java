package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;

/**
 * A click on the page label of the older status bar (PageInfoPanel) opens the go-to-page dialog,
 * as 006 TableClickListener does for InputStatusBar. The editor's window frame must be a
 * RibbonFrameEx, or the cast throws.
 */
class PageLabelMouseHandler extends MouseAdapter {
	final PageInfoPanel owner;

	PageLabelMouseHandler(PageInfoPanel owner) {
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		RibbonFrameEx parentFrame = (RibbonFrameEx) (owner.editor.getEditorWindow().getFrame());
		GoToPageDialog dialog = new GoToPageDialog(parentFrame, owner.editor.getEditorWindow(), owner.editor);
		dialog.show();
	}
}
