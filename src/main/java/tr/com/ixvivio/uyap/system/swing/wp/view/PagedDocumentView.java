package tr.com.ixvivio.uyap.system.swing.wp.view;

/**
 * The main view a PageFormatter is installed on: a view of stacked pages that is told when a
 * print job begins and ends.
 */
public interface PagedDocumentView {

    short getLeftInset();

    void beginPrint();

    void endPrint();
}
