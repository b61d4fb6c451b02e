// Stand-in for InetSoft Style Report's ReportSheet: here only the printer margin, read from the default printer's page format.
package inetsoft.report;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

public class ReportSheet {
    /** The part of the default page the printer cannot print on, in inches. */
    public static Margin getPrinterMargin() {
        PageFormat f = PrinterJob.getPrinterJob().defaultPage();
        return new Margin(f.getImageableY() / 72, f.getImageableX() / 72,
                (f.getHeight() - f.getImageableY() - f.getImageableHeight()) / 72,
                (f.getWidth() - f.getImageableX() - f.getImageableWidth()) / 72);
    }
}
