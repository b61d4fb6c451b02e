/*
 * Lays out an FO document in an editor panel and copies its printed pages into a PDF on the
 * stream. Each page is rendered through Java printing onto an iText template of that page's size,
 * with the font mapper letting iText find system fonts. Nothing is written when a positive page
 * limit is exceeded, and failures reach the caller unchecked.
 */
package tr.com.ixvivio.uyap.system.editor.export;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.DefaultFontMapper;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayInputStream;
import java.io.OutputStream;

import tr.com.ixvivio.uyap.system.editor.common.gui.WPDocumentPanel;
import tr.com.ixvivio.uyap.system.swing.wp.view.PagePrinter2;

public class PdfExporter
{
	/**
	 * Built once on first use by getFontMapper and shared by all exports.
	 */
	private static DefaultFontMapper fontMapper = null;

	/**
	 * Constructor.
	 */
	public PdfExporter()
	{
		super();

	}

	public void export(OutputStream os, ByteArrayInputStream foBis, int printCount)
	{
		exportPages(os, foBis, printCount, true);
	}

	public void exportPages(OutputStream os, ByteArrayInputStream foBis, int printCount, boolean isDizgi) {
		try
		{
			WPDocumentPanel preview = new WPDocumentPanel();

			preview.loadDocument(foBis);
			preview.setCommentMode(0);
			preview.refreshLayout();
			PagePrinter2 printableDocument = (PagePrinter2) preview.getPageable();
			printableDocument.setPrinting(true);
			preview.getTextPane().setEditable(false);
			
			int numberOfPages = printableDocument.getNumberOfPages();
			// A positive printCount caps the pages: with a limit of 2 and a 3-page layout the
			// method returns before opening the PDF, so the stream stays empty; export without a
			// count passes -1, which disables the check.
			if(printCount > 0 && numberOfPages > printCount)
				return;

			PageFormat pf = printableDocument.getPageFormat(0);
			// The full page size is the imageable area plus twice its offset, assuming equal
			// margins: width 451 at x 72 gives 451 + 144 = 595.
			float pageWidth = (float) (pf.getImageableWidth() + 2 * pf.getImageableX());
			float pageHeight = (float) (pf.getImageableHeight() + 2 * pf.getImageableY());

			Rectangle pageSize = new Rectangle(pageWidth, pageHeight);
			Document pdfDocument = new Document(pageSize, 0, 0, 0, 0);
			PdfWriter pdfWriter = PdfWriter.getInstance(pdfDocument, os);

			pdfDocument.open();

			PdfContentByte contentByte = pdfWriter.getDirectContent();
			
			DefaultFontMapper mapper = getFontMapper();
			
			for(int i=0; i < numberOfPages; i++)
			{
				pdfDocument.newPage();

				PageFormat pageFormat = printableDocument.getPageFormat(i);
				float width = (float) (pageFormat.getImageableWidth() + 2 * pageFormat.getImageableX());
				float height = (float) (pageFormat.getImageableHeight() + 2 * pageFormat.getImageableY());

				PdfTemplate template = contentByte.createTemplate(width, height);
				Graphics2D graphics2d = template.createGraphics(width, height, mapper);

				Printable printable = printableDocument.getPrintable(i);
				printable.print(graphics2d, pageFormat, i);

				graphics2d.dispose();
				contentByte.addTemplate(template, 0, 0);


				// The page count is read again after each page is printed, so the loop follows any
				// change in the count made while printing.
				numberOfPages = printableDocument.getNumberOfPages();
				pdfDocument.newPage();				
			}

			pdfDocument.close();

		}
		catch (Throwable e)
		{
			throw rethrowUnchecked(e);
			
		}
	}

	public void export(OutputStream os, ByteArrayInputStream foBis)
	{
		exportPages(os, foBis, -1, true);
	}
	
	private static DefaultFontMapper getFontMapper()
	{
		if(fontMapper == null)
		{
			fontMapper = new DefaultFontMapper();
			// The Windows fonts folder is added only when the windir variable is set; the fixed
			// Unix and Mac paths are added on every platform.
			String windir = System.getenv("windir");
			String separator = System.getProperty("file.separator");
			if (windir != null && separator != null)
			{
				fontMapper.insertDirectory(windir + separator + "fonts");
			}					
			
			// Unix Fonts
			fontMapper.insertDirectory("/usr/share/X11/fonts");
			fontMapper.insertDirectory("/usr/X/lib/X11/fonts");
			fontMapper.insertDirectory("/usr/openwin/lib/X11/fonts");
			fontMapper.insertDirectory("/usr/share/fonts/allFonts");
			fontMapper.insertDirectory("/usr/X11R6/lib/X11/fonts");
	
			// MAC Fonts
			fontMapper.insertDirectory("/Library/Fonts");
			fontMapper.insertDirectory("/System/Library/Fonts");		
			
		}
		return fontMapper;
	}

	/**
	 * Rethrows the given throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
