/*
 * Printable handed to PrintDemo's Book for each page; print draws nothing and reports every
 * requested page index as existing.
 */
package tr.com.ixvivio.uyap.system.swing.demo;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

class PagePrinter implements Printable {
    final PrintDemo owner;

    PagePrinter(PrintDemo owner) {
        this.owner = owner;
    }

    @Override
    public int print(Graphics gc, PageFormat pf, int pageIndex) {
        return Printable.PAGE_EXISTS;
    }
}
