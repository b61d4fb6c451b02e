/*
 * Sets a stored Paper on a page setup and then disposes a dialog when an action fires; the page
 * settings dialog attaches it to its cancel button with the Paper it read at construction.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Paper;


class ApplyPaperListener implements ActionListener
{
	private SimpleDialog dialog;
	private PageSetup pageFormat;
	private Paper paper;

	final PageSettings pageSettings;

	public ApplyPaperListener(PageSettings owner, SimpleDialog dialog, ImageConverter imageConverter, PageSetup pageFormat, Paper paper)
	{
		pageSettings = owner;

		this.dialog = dialog;
		this.pageFormat = pageFormat;
		this.paper = paper;
	}

	@Override
	public void actionPerformed(ActionEvent event)
	{
		// The paper is set before dispose, so the page setup already holds the stored Paper once
		// the dialog has closed.
		pageFormat.setPaper(paper);
		dialog.dispose();
	}
}
