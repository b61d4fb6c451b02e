package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * Paged view that reports its page count.
 */
public interface ZoomableView {

    int getPageCount(int pageCount);
}
