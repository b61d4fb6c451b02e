/*
 * Builds a Book from report pages so that each page prints at its own paper size. For every
 * StylePage it sets that page's dimensions on the shared PageFormat, swapped in landscape. It then
 * appends a Printable that draws the page with a clone of the format. All of this runs while
 * holding the lock of the ReportSheet class.
 */
package tr.com.ixvivio.uyap.fonk.rapor.gui;

import inetsoft.report.Margin;
import inetsoft.report.ReportSheet;
import inetsoft.report.StylePage;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.util.Enumeration;

/** Book extension with usage of varying paper formats within a single
 printjob */
public class ReportPrintBook extends Book {

         /** Construct a book from a set of report pages @param e an enumeration of StylePage objects */
         public ReportPrintBook(Enumeration e, PageFormat format) {
        Margin m = ReportSheet.getPrinterMargin();
                margin = new Margin(m);

        // The ReportSheet Class object is looked up once and cached in the static field; a failed
        // lookup becomes a NoClassDefFoundError.
        Class lockClass = reportSheetClass;
        if (lockClass == null) {
           try {
                         lockClass = Class.forName("inetsoft.report.ReportSheet");
                 } catch (ClassNotFoundException cnfe) {
                         throw new NoClassDefFoundError(cnfe.getMessage());
                 }
        reportSheetClass = lockClass;
        }
        {
           Class lock = lockClass;
           synchronized (lock) {
                   while (e.hasMoreElements()) {
                           final StylePage page = (StylePage)e.nextElement();

                           Dimension dim = page.getPageDimension();
                           Paper pc = new Paper();
                           // Landscape swaps the page's width and height, so a 600 by 800 page
                           // gets 800 by 600 paper.
                           if (format.getOrientation() == PageFormat.LANDSCAPE)
                                 pc.setSize(dim.height, dim.width);
                           else
                                 pc.setSize(dim.width, dim.height);
                           // The imageable area is the whole sheet, so no printer margin is
                           // applied to the paper.
                           pc.setImageableArea(0.0, 0.0, pc.getWidth(), pc.getHeight());

                           format.setOrientation(format.getOrientation());
                           format.setPaper(pc);

                           // each page keeps its own copy of the format
                           append(new Printable() {
                                   // The page index and format passed in are ignored because each
                                   // Printable is tied to one page; the Book's page count limits
                                   // which indexes are requested.
                                   public int print(Graphics g, PageFormat cpf, int pageIndex) {
                                           page.print(g);
                                           return PAGE_EXISTS;
                                   }
                           }, (PageFormat) format.clone());
                   }
           }
        }
        }

        Margin margin;
        static Class reportSheetClass;
}
