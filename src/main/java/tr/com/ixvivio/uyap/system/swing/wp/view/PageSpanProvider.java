package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * A band (header or footer) that is shown on a range of pages. A stop page of -1 leaves the range
 * open at the end.
 */
public interface PageSpanProvider {

    int getStartPage();

    int getStopPage();
}
