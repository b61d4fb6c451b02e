package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.print.PageFormat;

/**
 * What a PagePrinter prints: the root view of the pages, the page formats and the gap between
 * pages; the view is locked while a page is painted.
 */
public abstract class PrintableHost {
    public BoxContainerView rootView;
    public PageFormat pageFormat;
    public PageFormat scaledPageFormat;
    public int pageGap;
    public boolean scaled;

    public abstract float getPageHeight();

    public abstract void lockView(boolean write);

    public abstract void unlockView(boolean write);

    public abstract void beginPrint();

    public abstract void endPrint();
}
