/*
 * Prints a Swing text view through the Java print API. printWithDialog registers this object as
 * the job's Printable, shows the print dialog and turns the outcome into a PrintResult code. The
 * job then calls print with rising page indices. print hands the layout to a PageView, which is
 * built on the first call and kept so that it remembers where the previous page ended. It is
 * dropped once an index runs past the content.
 */
package tr.com.ixvivio.uyap.system.editor.print;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.PrintResult;

public class PagePrinter implements Printable, PrintResult {
	protected PageView pageView = null;
	protected Element rootElement = null;
	protected View rootView = null;
	protected BufferedImage image = null;

	public PagePrinter(Element elem, View view) {
		super();
		rootElement = elem;
		rootView = view;
	}

	/**
	 * Returns SUCCESS when the job prints, CANCELLED when the dialog is dismissed, and ERROR after
	 * logging any PrinterException thrown by the dialog or the job.
	 */
	public int printWithDialog() {
		int ret = PrintResult.SUCCESS;
		try {
			PrinterJob prnJob = PrinterJob.getPrinterJob();
			prnJob.setPrintable(this);
			boolean ok = prnJob.printDialog();
			if (ok)
				prnJob.print();
			else
				ret = PrintResult.CANCELLED;
		} catch (PrinterException e) {
			e.printStackTrace();
			System.err.println("Printing error: " + e.toString());
			ret = PrintResult.ERROR;
		}

		return ret;
	}

	/**
	 * Precondition: the constructor must have received a non-null element and view. Otherwise
	 * every page fails with a PrinterException.
	 */
	public int print(Graphics graph, PageFormat pf, int pi) throws PrinterException {
		if (rootElement == null || rootView == null)
			throw new PrinterException("Null rootview/elem. PrintableEx is not constructed properly.");

		// Translating first makes (0,0) the imageable corner for PageView, and the clip keeps a
		// child taller than the page from drawing past it.
		graph.translate((int) pf.getImageableX(), (int) pf.getImageableY());
		int wPage = (int) pf.getImageableWidth();
		int hPage = (int) pf.getImageableHeight();
		graph.setClip(0, 0, wPage, hPage);

		// The PageView is created lazily and reused across pages of one run, so its first/last
		// child bookkeeping carries from one page to the next.
		if (pageView == null)
			pageView = new PageView(rootElement, rootView, wPage, hPage);

		boolean pageExists = pageView.paintPage(graph, hPage, pi);
		if (!pageExists) {
			// Clearing it means a later print run lays the document out again from the first
			// child.
			pageView = null;
			System.gc();
			return Printable.NO_SUCH_PAGE;
		}
		System.gc();
		return Printable.PAGE_EXISTS;
	}

	public void setImage(BufferedImage img) {
		image = img;
	}

	public static void main(String argv[]) {
	}
}
