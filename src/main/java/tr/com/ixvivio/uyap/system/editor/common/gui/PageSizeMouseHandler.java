package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.print.attribute.standard.MediaSizeName;

import tr.com.ixvivio.uyap.system.editor.common.gui.swing.RibbonFrameEx;
import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.PaperSizes;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

/**
 * A click on the page size label of the older status bar (PageInfoPanel) opens the page settings
 * dialog for the document's page format, as 006 TableDialogMouseListener does for InputStatusBar.
 */
class PageSizeMouseHandler extends MouseAdapter {
	final PageInfoPanel owner;

	PageSizeMouseHandler(PageInfoPanel owner) {
		this.owner = owner;
	}

	@Override
	public void mouseClicked(MouseEvent e) {
		DocumentEx doc = (DocumentEx) owner.editor.getDocument();
		PageSetup page = (PageSetup) doc.getProperty(DocumentEx.PAGE_FORMAT);
		MediaSizeName[] pageTypes = new PaperSizes().getSizes();
		RibbonFrameEx parentFrame = (RibbonFrameEx) (owner.editor.getEditorWindow().getFrame());
		PageSettings dialog = new PageSettings(parentFrame, new EditorWrapper(new PaperSizeTable(pageTypes)),
				owner.editor.getEditorWindow(), page, owner.editor, doc.hasFooter(), doc.hasHeader());
		dialog.show();
	}
}
