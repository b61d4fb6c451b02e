/*
 * Builds a three-page Book whose pages all share one PagePrinter and one default PageFormat, then
 * shows the platform print dialog and a page-setup dialog for that job.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.print.Book;
import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

public class PrintDemo {
    Book pages = new Book();

    public PrintDemo() {
        PageFormat pf = new PageFormat();
        PagePrinter pp = new PagePrinter(this);
        pages.append(pp, pf);
        pages.append(pp, pf);
        pages.append(pp, pf);
    }

    public static void main(String[] args) {
        PrintDemo pd = new PrintDemo();
        PrinterJob pj = PrinterJob.getPrinterJob();
        pj.setPageable(pd.pages);
        pj.printDialog();
        PageFormat pf = pj.defaultPage();
        pf = pj.pageDialog(pf);
    }

}
