package tr.com.ixvivio.uyap.system.swing.wp;

/**
 * Told when printing starts and ends; says whether the pages are printed scaled.
 */
public interface PrintLifecycle {
    void beginPrinting();

    void endPrinting();

    boolean isScaled();
}
