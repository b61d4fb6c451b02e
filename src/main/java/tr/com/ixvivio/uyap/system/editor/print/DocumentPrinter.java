/*
 * Prints a Swing text view through the Java print API. printDocument shows the system print
 * dialog, registers this object with a PrinterJob, and maps a cancel, an error or success to three
 * EditorModes constants. The job then calls print once for each page index. On the first call,
 * print builds a PrintPageView sized to that page's imageable area and keeps it for the calls that
 * follow. It drops the view once the view reports no page for the current index.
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

import tr.com.ixvivio.uyap.system.editor.common.EditorModes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Printable interface for print page prerequisite
 * 
 */
public class DocumentPrinter implements Printable, EditorModes 
{

	/**
	 * Holds the page renderer for one print job only; it is null between jobs, so the next job
	 * builds a new one with its own page size.
	 */
	protected PrintPageView pageRenderer = null;
	protected Element rootElement = null;
	protected View rootView = null;

	protected BufferedImage previewImage = null;

	public DocumentPrinter(Element rootElement, View rootView) 
	{
		this.rootElement = rootElement;
		this.rootView = rootView;
	}

	/**
	 * Opens print dialog and starts print dispatcher
	 */
	public int printDocument() 
	{
		try 
		{
			PrinterJob po = PrinterJob.getPrinterJob();
			po.setPrintable(this);
			
			// printDialog returns false when the user cancels the dialog, and in that case nothing
			// is sent to the printer.
			if (po.printDialog())
			{
				po.print();
			} 
			else 
			{
				return MODE_UNDERLINE; // LOGICAL CANCELED
			}
		} 
		catch (PrinterException e) 
		{

			ErrorLogger.logError(e);
			EditorLogger.getLogger().error("Printing error: " + e.toString()); //$NON-NLS-1$
			return MODE_BOLD; // LOGICAL ERROR
		}

		return MODE_NORMAL; // LOGICAL OK
	}

	@Override
	public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException 
	{

		if (rootElement == null || rootView == null) 
		{
			throw new PrinterException("Null rootview/elem. PrintableEx is not constructed properly."); //$NON-NLS-1$
		}

		// Moves the origin to the corner of the printable area so the renderer can draw from
		// (0,0). The int casts truncate fractional points, so an imageable X of 72.5 becomes 72.
		g.translate((int) pageFormat.getImageableX(), (int) pageFormat.getImageableY());

		int wPage = (int) pageFormat.getImageableWidth();
		int hPage = (int) pageFormat.getImageableHeight();

		g.setClip(0, 0, wPage, hPage);

		if (pageRenderer == null) 
		{
			// Built only on the first page of a job; later pages reuse it with the width and
			// height measured here.
			pageRenderer = new PrintPageView(rootElement, rootView, wPage, hPage);
		}

		boolean continue_ = pageRenderer.paintPage(g, hPage, pageIndex);

		System.gc();

		// The boolean from paintPage decides the answer to the print job. On false the renderer is
		// cleared, which ends this job's page cycle.
		if (continue_) 
		{
			return Printable.PAGE_EXISTS;
		} 
		else 
		{
			// end page-renderer cycle		
			pageRenderer = null;
			return Printable.NO_SUCH_PAGE;
		}
	}

	public void setPreviewImage(BufferedImage previewImage) 
	{
		this.previewImage = previewImage;
	}

	public static void main(String[] args) 
	{
	}
}
