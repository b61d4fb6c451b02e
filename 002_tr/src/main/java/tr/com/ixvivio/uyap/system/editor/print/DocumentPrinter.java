package tr.com.ixvivio.uyap.system.editor.print;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.text.Element;
import javax.swing.text.View;

import tr.com.ixvivio.uyap.system.editor.common.EditorComponent;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * Printable that renders the text view tree page by page through a Pager, which is created on the
 * first print call and reused for the rest of the job.
 */
public class DocumentPrinter implements Printable, EditorComponent {

    protected Pager pager = null;
    protected Element rootElement = null;
    protected View rootView = null;
    protected BufferedImage pageImage = null;

    public DocumentPrinter(Element element, View view) {
        this.rootElement = element;
        this.rootView = view;
    }

    public int showPrintDialog() {

        try {
            // get the current printer job
            PrinterJob printJob = PrinterJob.getPrinterJob();

            // Set the print() method in this class to provide the data
            // that will be drawn...
            printJob.setPrintable(this);

            // prompt the user so they can choose the printer
            // and configure other aspects of the print job.
            // if this method returns false, the user cancelled the process
            // so we can just exit
            if ( !printJob.printDialog())
                return EditorComponent.CANCEL;

            printJob.print();
            return EditorComponent.SUCCESS;
        }
        catch (PrinterException pe) {
            ErrorLogger.log(pe);
            // log the printing error
            EditorLogger.getInstance().error("Printing error: " + pe.toString());
            return ERROR;
        }

    }

    @Override
    public int print(Graphics gr, PageFormat pageFormat, int pageIndex) throws PrinterException {

        // Both the element and the view come from the constructor; without them there is nothing
        // to lay out, so the job fails with a PrinterException.
        if ( (rootElement == null) || (rootView == null))
            throw new PrinterException("Null rootview/elem. " + "PrintableEx is not constructed properly.");

        // we'll adjust the graphics object to represent the printable
        // area on the page
        gr.translate((int) pageFormat.getImageableX(), (int) pageFormat.getImageableY());

        // Imageable sizes are truncated to whole units; the same width and height set the clip and
        // size the pager, so page breaks match the clipped area.
        int visibleWidth = (int) pageFormat.getImageableWidth();
        int visibleHeight = (int) pageFormat.getImageableHeight();

        // set clip area of the graphics context to current page
        gr.setClip(0, 0, visibleWidth, visibleHeight);

        // create pager if it hasn't been yet
        if (pager == null)
            pager = new Pager(rootElement, rootView, visibleWidth, visibleHeight);

        // PrinterJob calls print once per page index and may repeat an index, so the pager is kept
        // across calls rather than rebuilt for each page.
        boolean morePages = pager.printPage(gr, visibleHeight, pageIndex);

        // force-free some memory
        System.gc();

        if (morePages)
            return PAGE_EXISTS;
        else {
            // Clearing the pager makes a later job build a new Pager with that job's page size.
            pager = null; // allow pager to be disposed by GC
            return NO_SUCH_PAGE;
        }

    }

    public void setPageImage(BufferedImage pageImage) {
        this.pageImage = pageImage;
    }

    public static void main(String[] args) {
    }

}
