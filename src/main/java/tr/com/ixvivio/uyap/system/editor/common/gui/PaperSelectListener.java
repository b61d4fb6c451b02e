package tr.com.ixvivio.uyap.system.editor.common.gui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Paper;

import tr.com.ixvivio.uyap.system.swing.wp.model.PageSetup;
import tr.com.ixvivio.uyap.system.editor.common.gui.proxy.ProxyDialog;

/**
 * Sayfa düzeni seçim işlemleri için diyalog açılan butonu için aksiyon dinleyicisi
 *
 */
class PaperSelectListener implements ActionListener
{
	public PaperSelectListener(PageSettings target, ProxyDialog owner, ImageConverter option, PageSetup settings, Paper paper)
	{
		outer = target;

		this.owner = owner;
		this.settings = settings;
		this.paper = paper;
	}

	private ProxyDialog owner;

	private PageSetup settings = null;

	private Paper paper;

	final PageSettings outer;

	/**
	 * Sets the chosen paper on the PageSetup passed at construction, then closes the owner dialog.
	 */
	public void actionPerformed(ActionEvent e)
	{
		settings.setPaper(paper);
		owner.dispose();
	}
}
