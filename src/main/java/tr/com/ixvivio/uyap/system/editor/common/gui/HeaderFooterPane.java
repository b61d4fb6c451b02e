/*
 * A small rich-text pane with a fixed preferred size of 120x60. When its components are built, it
 * gives its document a page format whose paper is 265 by 60 units with no margins, then rebuilds
 * its views. refresh() runs only while refreshEnabled is true. When the pane gains focus, it runs
 * the owning FontChooserDialog's refreshTask.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.print.PageFormat;
import java.awt.print.Paper;

import tr.com.ixvivio.uyap.system.editor.common.text.DocumentEx;
import tr.com.ixvivio.uyap.system.editor.common.text.RichTextDocument;
import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;

public class HeaderFooterPane extends RichTextDocument
{
	protected FontChooserDialog editor;

	/** False while the font dialog changes the preview's attributes; refresh then waits. */
	protected boolean refreshEnabled;

	public void setRefreshEnabled(boolean enabled)
	{
		refreshEnabled = enabled;
	}

	public void refresh()
	{
		// refreshEnabled starts false, so the refresh() in initComponents does nothing until
		// setRefreshEnabled(true) has been called.
		if (refreshEnabled)
			super.refresh();
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(120, 60);
	}
	public HeaderFooterPane(FontChooserDialog editor)
	{
		this.editor = editor;
	}
	protected void initComponents()
	{
		super.initComponents();
		PageFormat page = new PageSetup();
		Paper paper = new Paper();
		// Imageable area equals the paper size, so the preview has no margins and lays text out
		// across the full 265-unit width.
		paper.setImageableArea(0, 0, 265, 60);
		paper.setSize(265, 60);
		page.setPaper(paper);
		((DocumentEx) getDocument()).setProperty(DocumentEx.PAGE_FORMAT, page);
		invalidateViews();
		refresh();
		addFocusListener(new FocusListener()
		{
			public void focusGained(FocusEvent event)
			{
				// Reads the editor field when the event fires, not when the listener is built, so
				// it uses whatever dialog was assigned in the constructor.
				editor.refreshTask.run();
			}
			public void focusLost(FocusEvent event)
			{;
			}
		});
	}
}
