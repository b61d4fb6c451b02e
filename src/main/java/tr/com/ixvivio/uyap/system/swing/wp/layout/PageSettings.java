package tr.com.ixvivio.uyap.system.swing.wp.layout;

import java.awt.print.Pageable;

/**
 * The layout manager of a paged container view: the container and its tracked children register
 * with it, and it gives the spans of the laid-out pages, the footer height and the pages to print.
 */
public interface PageSettings {
    void register(Object view);

    void unregister(Object view);

    /** The span of all pages. */
    int getTotalSpan();

    int getSpan(int axis);

    /** Lays the registered views out again. */
    void relayout();

    Pageable getPageable();

    int getFooterHeight();
}
