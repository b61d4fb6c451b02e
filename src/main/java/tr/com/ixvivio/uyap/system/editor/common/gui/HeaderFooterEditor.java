/*
 * Rich text editor used for a header or footer. It has a fixed preferred size of 120 by 60. Its
 * document is given a PageSetup with a small margin-free paper. On focus it asks the host
 * FontChooserDialog to refresh through EditorFocusListener.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.print.Paper;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.swing.wp.model.TemplateDocument;

public class HeaderFooterEditor extends tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument {

    @Override
    public Dimension getPreferredSize() {
	return new Dimension(120, 60);
    }

    protected FontChooserDialog host;

    public HeaderFooterEditor(FontChooserDialog host) {
	super();
	this.host = host;
    }

    @Override
    protected void initComponents() {
	super.initComponents();

	PageSetup ps = new PageSetup();
	Paper paper = new Paper();
	// Paper units are 1/72 inch, so 265 by 60 is a strip about 3.7 by 0.83 inches with the
	// imageable area covering all of it.
	paper.setImageableArea(0, 0, 265, 60);
	paper.setSize(265, 60);
	ps.setPaper(paper);
	paper.setImageableArea(0, 0, paper.getWidth(), paper.getHeight());
	((DocumentEx) getDocument()).setProperty(TemplateDocument.propertyKey, ps);
	invalidateViews();
	refresh();

	addFocusListener(new EditorFocusListener(this));
    };

    @Override
    public void refresh() {
	super.refresh();
    }

}
