package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.print.attribute.standard.MediaSizeName;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;

/**
 * Only clicks do anything; the other mouse events are deliberately empty.
 */
class TableDialogMouseListener implements MouseListener {
	final InputStatusBar owner;
	
	TableDialogMouseListener(InputStatusBar parent) {
		super();
		this.owner = parent;
	}
	
	/**
	 * Opens page settings seeded with the document's page model and current page width and height.
	 * The document must be a DocumentEx and the window frame a RibbonFrameEx, or the casts throw.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// Get document
		DocumentEx doc = (DocumentEx)owner.editor.getDocument();
		// Get document's page options
		PageSetup page = (PageSetup)doc.getProperty(DocumentEx.PAGE_FORMAT);
		
		// The paper size list is rebuilt on every click.
		MediaSizeName[] pageTypes = new PaperSizes().getSizes();
		RibbonFrameEx parentFrame = (RibbonFrameEx)(owner.editor.getEditorWindow().getFrame());
		PageSettings dialog = new PageSettings(parentFrame, new EditorWrapper(
				new PaperSizeTable(pageTypes)), owner.editor.getEditorWindow(), page, owner.editor, doc.hasFooter(), doc.hasHeader());
		dialog.show();
	}
	
	@Override
	public void mouseEntered(MouseEvent e) {
		// nop
	}
	
	@Override
	public void mouseExited(MouseEvent e) {
		// nop
	}
	
	@Override
	public void mousePressed(MouseEvent e) {
		// nop
	}
	
	@Override
	public void mouseReleased(MouseEvent e) {
		// nop
	}
	
}
