/*
 * Prints a Swing text view tree through the Java print API. printDocument opens the print dialog
 * and hands this object to a PrinterJob as its Printable. The job then calls print for each page
 * index. On the first call, print builds a PrintPageView over the element and root view. Each call
 * asks that view to paint the next run of child views that fit one page height. The view is kept
 * between calls and dropped once a page index finds nothing left, so a later job starts again from
 * the top.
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

import tr.com.ixvivio.uyap.system.editor.common.PrintCodes;
import tr.gov.zenrozo.system.logging.ErrorLogger;
import tr.gov.zenrozo.system.client.common.util.logging.editor.EditorLogger;

/**
 * Dokumanin tum kagitlara yazdirilmasini saglayan sinif.
 * 
 */
public class DocumentPrinter implements Printable, PrintCodes {
    /**
     * Null until the first print call, and null again after the last page, so each job lays out
     * the document anew at that job's imageable size.
     */
    protected PrintPageView pageView = null;
    protected Element element = null;
    protected View rootView = null;
    protected BufferedImage image = null;


    public DocumentPrinter(Element element, View rootView) {
        this.element = element;
        this.rootView = rootView;
    }

    /**
     * Yazdirma diyalogunu acar ve dokumani yazdirir; sonuc kodunu doner.
     */
    public int printDocument() {
        int elementPage;
        try {
            PrinterJob printerJob = PrinterJob.getPrinterJob();
            printerJob.setPrintable(this);

            // A dismissed dialog ends here before any printing, giving PRINT_CANCELLED.
            if (!printerJob.printDialog()) {
                return PrintCodes.PRINT_CANCELLED;
            }

            printerJob.print();
            return PrintCodes.PRINT_COMPLETED;
        } catch (PrinterException e) {
            // A PrinterException is reported to both loggers and turns into PRINT_FAILED rather
            // than propagating.
            ErrorLogger.report(e);
            EditorLogger.getLogger().error("Printing error: " + e.toString());
            elementPage = PrintCodes.PRINT_FAILED;
        }
        return elementPage;
    }


    @Override
    public int print(Graphics graphics, PageFormat format, int pageNo)
        throws PrinterException {
        
        // Both must come from the constructor; without them no page view can be built.
        if (element == null || rootView == null) {
            throw new PrinterException(
                    "Null rootview/elem. PrintableEx is not constructed properly.");
        }

        // Moves the origin to the imageable corner, so the page view paints from 0,0 inside the
        // printer margins.
        graphics.translate((int) format.getImageableX(), (int) format
                .getImageableY());
        
        int width = (int) format.getImageableWidth();
        int height = (int) format.getImageableHeight();
        
        // The clip keeps a child view that is taller than the page from drawing into the margins.
        graphics.setClip(0, 0, width, height);
        
        if (pageView == null) {
            pageView = new PrintPageView(element, rootView, width, height);
        }
        
        // PrintPageView advances only when pageNo exceeds the last index it saw, so repeated calls
        // for the same page repaint the same slice.
        boolean painted = pageView.paintPage(graphics, height, pageNo);
        System.gc();
        
        if (painted) {
            return Printable.PAGE_EXISTS;
        } else {
            pageView = null;
            return Printable.NO_SUCH_PAGE;
        }
    }


    public void setImage(BufferedImage image) {
        this.image = image;
    }

    public static void main(String[] args) {
        
    }
}
