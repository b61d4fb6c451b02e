package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;

/**
 * 
 * @see InputStatusBar
 *
 */
class TableClickListener extends MouseAdapter {
	final InputStatusBar owner;
	
	TableClickListener(InputStatusBar parent) {
		super();
		owner = parent;
	}
	
	/**
	 * Any click opens the go-to-page dialog. The editor's window frame must be a RibbonFrameEx, or
	 * the cast throws.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		RibbonFrameEx parentFrame = (RibbonFrameEx)(owner.editor.getEditorWindow().getFrame());
		GoToPageDialog dialog = new GoToPageDialog(parentFrame, owner.editor
				.getEditorWindow(), owner.editor);
		dialog.show();
	}
     
}
